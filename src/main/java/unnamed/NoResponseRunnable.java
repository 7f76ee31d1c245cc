/*
 * A Runnable that reports to its callback an error result with code 3 and a "no valid response"
 * message.
 */
package unnamed;

public final class NoResponseRunnable implements Runnable {
    public final ResponseHolder.Callback callback;

    public NoResponseRunnable(ResponseHolder.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ErrorResult errorResult = new ResultSource(3, "No valid response received yet.").build();
        callback.onResult(errorResult);
    }
}
