/*
 * Signal provider with id 62. On the executor it copies the current contents of the
 * BoundedRecordCache into a RecordSnapshot and returns the pending result as a ListenableFuture.
 */
package unnamed;

import java.util.concurrent.Callable;
import com.google.common.util.concurrent.ListenableFuture;

public final class LoadTaskProvider implements InfoProvider {
    public final ListeningExecutorService2 executor;



    public final BoundedRecordCache cache;
    public LoadTaskProvider(ListeningExecutorService2 executor, BoundedRecordCache cache) {
        this.executor = executor;
        this.cache = cache;
    }

    @Override
    public final ListenableFuture collectSignals() {
        Callable callable =()->{
            // The snapshot is taken when the task runs on the executor, not when collectSignals is
            // called.
            return new RecordSnapshot(cache.snapshot());
        };
        return executor.submitCallableListenable(callable);
    }

    @Override
    public final int getTaskId() {
        return 62;
    }
}
