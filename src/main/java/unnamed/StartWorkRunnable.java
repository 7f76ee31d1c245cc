/*
 * Runnable that, when executed, asks the work manager's processor to start the given work spec
 * with its runtime extras; construction only stores them.
 */
package unnamed;

import androidx.work.WorkerParameters;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class StartWorkRunnable implements Runnable {
    public WorkManagerImpl mWorkManagerImpl;
    public String mWorkSpecId;
    public WorkerParameters.RuntimeExtras mRuntimeExtras;

    public StartWorkRunnable(WorkManagerImpl workManagerImpl, String workSpecId,
            WorkerParameters.RuntimeExtras runtimeExtras) {
        mWorkManagerImpl = workManagerImpl;
        mWorkSpecId = workSpecId;
        mRuntimeExtras = runtimeExtras;
    }

    @Override
    public void run() {
        // The processor is fetched when run executes, not when the runnable is built.
        mWorkManagerImpl.getProcessor().startWork(mWorkSpecId, mRuntimeExtras);
    }
}
