/*
 * Runnable that sets a shared AtomicBoolean to true; running it again leaves it true.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SetFlagRunnable implements Runnable {
    public final AtomicBoolean flag;

    public SetFlagRunnable(AtomicBoolean atomicBoolean) {
        this.flag = atomicBoolean;
    }

    @Override
    public final void run() {
        this.flag.getAndSet(true);
    }
}
