/*
 * Collects the settings for an ad player through chained with* setters and turns them into a
 * Listener with build. The constructor keeps the application context rather than the one passed
 * in. It starts from a 15000 ms timeout, a SmoothedClock built with 1f, and Clock.SYSTEM as the
 * policy. build supplies a DefaultTracker when no tracker was set, passes the builder itself to
 * the Listener, and then marks the builder as used, so Checks2.checkState refuses a second build.
 */
package unnamed;

import android.content.Context;

public final class AdPlayerBuilder {

    public final Context context;
    public final AdPlayerListener listener;
    public AdTracker tracker;
    public boolean tracking;
    public long timeoutMs;

    public final SmoothedClock throttle;
    public Clock policy;

    public boolean built;

    public AdPlayerBuilder(Context context, AdPlayerListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.timeoutMs = 15_000L;
        this.throttle = new SmoothedClock(1f);
        policy = Clock.SYSTEM;
    }

    public final AdPlayerBuilder withTimeout(long timeoutMs) {
        this.timeoutMs = timeoutMs;
        return this;
    }

    public final AdPlayerBuilder withPolicy(Clock policy) {
        this.policy = policy;
        return this;
    }

    public final AdPlayerBuilder withTracking(boolean tracking) {
        this.tracking = tracking;
        return this;
    }

    /**
     * built is set only after the Listener has been created, so if that constructor throws, the
     * builder can still be built.
     */
    public final Listener build() {
        Checks2.checkState(!built);

        if (tracker == null) {
            tracker = new DefaultTracker(false);
        }
        Listener ad = new Listener(this, null);

        built = true;
        return ad;
    }

    public final Context getContext() {
        return context;
    }

    public final AdPlayerListener getListener() {
        return listener;
    }

    public final AdTracker getTracker() {
        return tracker;
    }

    public final boolean isTracking() {
        return tracking;
    }

    public final long getTimeout() {
        return timeoutMs;
    }

    public final Clock getPolicy() {
        return policy;
    }

    public final SmoothedClock getThrottle() {
        return throttle;
    }
}
