/*
 * Static hooks that each take a StreamListener plus one event's data; every body is empty, so a
 * call has no effect and ignores its arguments, null ones included.
 */
package unnamed;

import androidx.annotation.Nullable;

/** Empty default handlers for {@link StreamListener} events. */
public final class EventLogger3 {
    public EventLogger3() {
    }

    public static void logException(final StreamListener eventListener, final Exception e) {
    }

    public static void logCounters(final StreamListener eventListener, final CounterData counters) {
    }

    /**
     * Start and end aren't checked against each other, so any pair, even one with end before
     * start, is accepted.
     */
    public static void logTiming(
        final StreamListener eventListener,
        final String event,
        final long start,
        final long end) {
    }

    /**
     * adResponse may be null, and a null is accepted like any other value.
     */
    public static void logLoad(
        final StreamListener eventListener,
        final Event4 eventParams,
        @Nullable final ResourceKey adResponse) {
    }

    public static void logPosition(final StreamListener eventListener, final long position) {
    }

    public static void logName(final StreamListener eventListener, final String name) {
    }

    public static void logCountTiming(
        final StreamListener eventListener,
        final int count,
        final long first,
        final long second) {
    }

    public static void logFinalCounters(final StreamListener eventListener, final CounterData counters) {
    }

    public static void logFlag(final StreamListener eventListener, final boolean par1) {
    }

    public static void logError(final StreamListener eventListener, final Exception e) {
    }

    public static void logConfig(final StreamListener eventListener, final TrackConfig config) {
    }

    public static void logConfigUpdate(final StreamListener eventListener, final TrackConfig config) {
    }

    public static void logStatus(final StreamListener eventListener, final PlaybackStatus status) {
    }

    public static void logCode(final StreamListener eventListener, final int cacheCode) {
    }
}
