/*
 * Creates one clock when the class loads. now() reads the current instant from that clock.
 * toTimestamp turns an Instant into a Timestamp of epoch seconds and nanoseconds, rejecting a null
 * instant. init has an empty body.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class TimeUtils {
    @NonNull
    public static final Clock clock;

    static {
        clock = Checks4.DEFAULT.createClock();
    }

    @ExperimentalMarker
    public static void init() {
    }

    @ExperimentalMarker
    @NonNull
    public static final Object toTimestamp(@NonNull final Instant instant) {
        Intrinsics.checkNotNullParameter((Object) instant, "instant");
        return new Timestamp(instant.getEpochSecond(), instant.getNano());
    }

    @ExperimentalMarker
    @NonNull
    public static final Instant now() {
        return TimeUtils.clock.instant();
    }
}
