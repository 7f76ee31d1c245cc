package unnamed;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Timer task that notifies {@link LoadTimeoutListener#onTimeout}, marks the controller as active
 * and cancels its timer.
 */
public final class TimeoutTask extends TimerTask {
    public final Toggleable controller;
    public final LoadTimeoutListener callback;
    public final Timer timer;
    public TimeoutTask(LoadTimeoutListener callback, Toggleable controller, Timer timer) {
        this.controller = controller;
        this.timer = timer;
        this.callback = Objects.requireNonNull(callback);
    }
    @Override
    public void run() {
        callback.onTimeout();
        controller.setActive(true);
        timer.cancel();
    }
}
