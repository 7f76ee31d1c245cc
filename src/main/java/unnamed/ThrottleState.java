/*
 * Tracks a numeric state guarded by lock. updateState moves it from 3 back to 1 once the
 * configured throttle duration has passed since lastTimestamp, then moves 2 to 3 and stamps the
 * time.
 */
package unnamed;

public final class ThrottleState {
    public final Object lock = new Object();
    public volatile int state = 1;
    public volatile long lastTimestamp = 0;

    public ThrottleState() {}

    public final void updateState()
    {
        long now = ServiceLocator.getClock().currentTime();

        synchronized (lock) {
            if (state == 3) {
                long duration = (Long) ConfigManager.getInstance().get(AdFlags.THROTTLE_DURATION);
                // For example, with lastTimestamp 1000 and duration 500, the reset happens at time
                // 1500 or later.
                if (lastTimestamp + duration <= now) {
                    state = 1;
                }
            }
        }

        long now2 = ServiceLocator.getClock().currentTime();

        synchronized (lock) {
            if (state == 2) {
                state = 3;
                if (state == 3) {
                    lastTimestamp = now2;
                }
            }
        }
    }

    public ThrottleState(byte[] bytes) {}
}
