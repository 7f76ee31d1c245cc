/*
 * Runnable whose run does nothing; the constructor ignores the RunnableSource it gets.
 */
package unnamed;

public final class NoOpRunnable4 implements Runnable {
    public NoOpRunnable4(RunnableSource source) {
    }

    @Override
    public final void run() {
    }
}
