/*
 * Runs work inline: runDirect calls the runnable on the caller's thread without using the queue,
 * and isBlocked always reports false.
 */
package unnamed;

public final class Dispatch {
    public Dispatch() {
    }

    public static void runDirect(Queue queue, Runnable r) {
        r.run();
    }

    public static boolean isBlocked(Queue queue, Job thunk) {
        return false;
    }
}
