/*
 * Receives each value from a source LiveData and hands it to a background task that maps it and
 * posts only changed results to the output LiveData. The lock and lastValue are shared by all
 * those tasks.
 */
package unnamed;

import androidx.annotation.Nullable;

public class DistinctObserver implements Observer2 {
    public final TaskExecutor3 executor;
    public final Object lock;
    public final Function5 mappingMethod;
    public final MediatedLiveData outputLiveData;
    /**
     * Last posted mapped result, starting as null. It is read and written only inside
     * DistinctRunnable while holding lock.
     */
    public Object lastValue;

    public DistinctObserver(final TaskExecutor3 executor, final Object lock, final Function5 mappingMethod, final MediatedLiveData outputLiveData) {
        this.executor = executor;
        this.lock = lock;
        this.mappingMethod = mappingMethod;
        this.outputLiveData = outputLiveData;
        this.lastValue = null;
    }

    @Override
    public void onChanged(@Nullable final Object value) {
        Runnable task = new DistinctRunnable(this, value);
        this.executor.executeOnBackgroundThread(task);
    }
}
