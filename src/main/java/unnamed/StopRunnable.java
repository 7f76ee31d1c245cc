/*
 * Runnable that calls release on an AdCacheManager when run; a null manager fails at construction.
 */
package unnamed;

import java.util.Objects;

/**
 * 停止事件
 */
public final class StopRunnable implements Runnable {

    public final AdCacheManager delegate;

    public StopRunnable(AdCacheManager adCacheManager) {
        this.delegate = Objects.requireNonNull(adCacheManager);
    }

    @Override
    public final void run() {
        this.delegate.release();
    }
}
