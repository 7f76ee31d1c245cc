/*
 * Tracks a three-state flag shared across threads: updates move it between idle and allowed,
 * startCooldown moves allowed into cooldown, and cooldown lapses back to idle lazily. Every query
 * and transition first expires an overdue cooldown using the injected clock and the configured
 * duration, so no timer is needed.
 */
package unnamed;

public final class MbsStateMachine {
    public final Clock2 clock;
    public final ActionReporter analytics;
    public final Object lock = new Object();
    // 1 = idle, 2 = allowed, 3 = cooling down
    public volatile int state = 1;
    public volatile long cooldownStart = 0;

    public MbsStateMachine(Clock2 clock, ActionReporter analytics) {
        this.clock = clock;
        this.analytics = analytics;
    }

    public final void updateMbsState(boolean active) {
        if ((Boolean) ConfigManager.getInstance().get(AdFlags.mbsStateReporting)) {
            EventBuilder2 reporter = analytics.newBuilder();
            reporter.put("action", "mbs_state");
            reporter.put("mbs_state", active ? "1" : "0");
            reporter.report();
        }
        // Reporting is optional, but the transition runs either way; during cooldown neither 1→2
        // nor 2→1 applies, so updates change nothing until it expires.
        if (active) {
            transitionState(1, 2);
        } else {
            transitionState(2, 1);
        }
    }

    public final boolean isActive() {
        synchronized (lock) {
            expireCooldownIfDue();
            return state == 2;
        }
    }

    public final boolean isCoolingDown() {
        synchronized (lock) {
            expireCooldownIfDue();
            return state == 3;
        }
    }

    public final void startCooldown() {
        transitionState(2, 3);
    }

    /**
     * Changes state only when it currently equals from; the clock is read before locking, and a
     * move to 3 stamps cooldownStart.
     */
    public final void transitionState(int from, int to) {
        expireCooldownIfDue();
        Object monitor = this.lock;
        long now = this.clock.now();
        synchronized (monitor) {
            if (state == from) {
                state = to;
                if (to == 3) {
                    cooldownStart = now;
                }
            }
        }
    }

    public final void expireCooldownIfDue() {
        long now = this.clock.now();
        synchronized (this.lock) {
            // Example: with cooldownStart 1000 and a duration of 500, the state returns to 1 at
            // any now of 1500 or later.
            if (this.state == 3 && this.cooldownStart + (Long) ConfigManager.getInstance().get(AdFlags.cooldownDuration) <= now) {
                this.state = 1;
            }
            return;
        }
    }
}
