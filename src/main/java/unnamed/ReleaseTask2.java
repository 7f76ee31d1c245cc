/*
 * Runnable that passes the stored PlayerMessage2 to ClientHandle.release when run; the handle
 * argument is not kept.
 */
package unnamed;

public final class ReleaseTask2 implements Runnable {

    public final PlayerMessage2 target;

    public ReleaseTask2(ClientHandle handle, PlayerMessage2 message) {
        target = message;
    }

    @Override
    public final void run() {
        ClientHandle.release(target);
    }
}
