/*
 * Runnable that does nothing; its constructor ignores the TaskOwner it receives.
 */
package unnamed;

public final class NoOpRunnable3 implements Runnable {
    public NoOpRunnable3(TaskOwner owner) {}

    @Override
    public final void run() {}
}
