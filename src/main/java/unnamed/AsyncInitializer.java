/*
 * Starts background initialization: the Context constructor hands an InitializerTask holding this
 * instance and the context to the shared ThreadPools.SINGLE_POOL executor, while the no-argument
 * constructor schedules nothing.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import androidx.annotation.VisibleForTesting;

public final class AsyncInitializer {
    @VisibleForTesting
    public IAdService callback = null;
    @VisibleForTesting
    public boolean initialized = false;
    public final ExecutorService executor = ThreadPools.SINGLE_POOL;

    public AsyncInitializer() {}

    public AsyncInitializer(Context context) {
        // Field initializers have already run here, so executor is set and the task receives an
        // object whose callback is null and initialized is false; the constructor returns without
        // waiting for the task.
        executor.execute(
                new InitializerTask(this, context));
    }

    public final ExecutorService getExecutor() {
        return this.executor;
    }

}
