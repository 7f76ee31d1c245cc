/*
 * When run, this reports a failure to its callback with an ErrorCodeException3 that carries code
 * 3, and it never reports success.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final ResultCallback9 callback;

    public CallbackRunnable(ResultCallback9 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.onFailure(new ErrorCodeException3(3));
    }
}
