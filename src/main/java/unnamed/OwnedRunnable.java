/*
 * Runnable with an empty run() that carries a RunningTask and exposes the synchronizer's
 * exclusive-owner slot through setOwnerThread.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {
    public final RunningTask task;

    public OwnedRunnable(RunningTask runningTask, byte[] bArr) {
        this.task = runningTask;
    }

    public final void setOwnerThread(Thread thread) {
        setExclusiveOwnerThread(thread);
    }

    @Override // java.lang.Runnable
    public final void run() {
    }

    @Override // java.lang.Object
    public final String toString() {
        // Returns the task's own text, so a null task makes this throw.
        return this.task.toString();
    }
}
