/*
 * Runnable that expires an ExpiryTask once the current clock time is past its expiry time. An
 * expiry time of -1 means the task never expires here.
 */
package unnamed;

public final class ExpiryChecker implements Runnable {
    public final ExpiryTask expiringFuture;

    public ExpiryChecker(ExpiryTask expiringFuture, ExpiryClock clock) {
        this.expiringFuture = expiringFuture;
    }

    @Override
    public final void run() {
        long time = this.expiringFuture.getExpiryTimeMillis();
        if (time != -1L && Clocks.getInstance().nowMillis() > time) {
            ExpiryTask handle = ExpiryTask.getHandle(this.expiringFuture);
            ExpiryTask.expire(handle);
        }
    }
}
