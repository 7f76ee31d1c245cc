package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A time mark shifted by a fixed offset from another time mark.
 */
public final class OffsetTimeMark implements Deadline {
    /**
     * The original time mark value before offset addition.
     */
    @NotNull
    public final Deadline origin;
    /**
     * The offset added to the original time mark.
     */
    public final long offset;

    /**
     * The tag is ignored; this only selects the overload.
     */
    public OffsetTimeMark(Deadline mark, long offset, DefaultConstructorMarker tag) {
        this(mark, offset);
    }

    public OffsetTimeMark(Deadline mark, long offset) {
        NullChecks.checkNotNullParameter(mark, "mark");
        origin = mark;
        this.offset = offset;
    }

    public final long getOffset() {
        return offset;
    }

    @NotNull
    public final Deadline getOrigin() {
        return origin;
    }

    @Override
    public boolean isActive() {
        return Deadline.Deadlines.isFuture(this);
    }

    @Override
    public long elapsed() {
        // The offset is taken off the origin's elapsed time via Delay.minus.
        return Delay.minus(origin.elapsed(), offset);
    }

    @Override
    public boolean isUnlimited() {
        return Deadline.Deadlines.isPast(this);
    }

    @NotNull
    @Override
    public Deadline withDelay(long millis) {
        return Deadline.Deadlines.offsetBy(this, millis);
    }

    /**
     * Returns a new time mark that is shifted by adding the given duration to this time mark.
     * @return A new time mark with the offset added to the original time.
     */
    @NotNull
    @Override
    public Deadline withOffset(long millis) {
        // Builds on the origin with the offsets summed, rather than wrapping this mark. Chained
        // offsets therefore stay one level deep.
        return new OffsetTimeMark(origin, Delay.plus(offset, millis), null);
    }

}
