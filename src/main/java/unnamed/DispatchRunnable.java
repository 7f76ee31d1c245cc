/*
 * Each run triggers one dispatch on the DispatchScheduler singleton.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        DispatchScheduler.getInstance().dispatch();
    }
}
