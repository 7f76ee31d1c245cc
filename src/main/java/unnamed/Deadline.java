/*
 * Interface for a time mark that can be shifted by a delay or an offset, with static helpers in
 * Deadlines. The helpers read getMillis and decide past or future from its sign. They build
 * shifted marks either through withOffset with a negated amount or by wrapping the mark in an
 * OffsetTimeMark.
 */
package unnamed;

import kotlin.SinceKotlin;
import org.jetbrains.annotations.NotNull;

@FormerlyExperimental(markerClass = ExperimentalMarker2.class)
@SinceKotlin(version = "1.9")
public interface Deadline {
    boolean isActive();

    long getMillis();

    boolean isUnlimited();

    @NotNull
    Deadline withDelay(long delay);

    @NotNull
    Deadline withOffset(long offset);

    public final class Deadlines {
        public static boolean isPast(@NotNull Deadline deadline) {
            // isPast and isFuture are exact complements, so every deadline is exactly one of the
            // two.
            return Duration.isNegative(deadline.getMillis());
        }

        public static boolean isFuture(@NotNull Deadline deadline) {
            return !Duration.isNegative(deadline.getMillis());
        }

        @NotNull
        public static Deadline offsetBy(@NotNull Deadline deadline, long offset) {
            // The offset is negated first, so offsetBy(d, x) behaves like d.withOffset applied to
            // the negation of x.
            return deadline.withOffset(Duration.negate(offset));
        }

        @NotNull
        public static Deadline withLimit(@NotNull Deadline deadline, long limit) {
            return new OffsetTimeMark(deadline, limit, null);
        }
    }
}
