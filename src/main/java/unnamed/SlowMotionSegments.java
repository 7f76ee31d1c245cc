/*
 * Metadata entry holding a list of Segment values; the constructor rejects lists where a segment
 * starts before the previous one ends, and equals, hashCode and toString all derive from the list.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.List;

public final class SlowMotionSegments implements Entry {
    public final List segments;

    public SlowMotionSegments(List list) {
        this.segments = list;
        // segments must not overlap
        boolean z = false;
        // Empty and one-segment lists always pass. Each segment is compared only with the end of
        // the one before it, so the list must be in ascending order: [0,100] then [100,200] passes
        // because touching is allowed, while [0,100] then [50,150] is rejected.
        if (!list.isEmpty()) {
            long previousEnd = ((Segment) list.get(0)).endTimeMs;
            for (int i = 1; i < list.size(); i++) {
                if (((Segment) list.get(i)).startTimeMs < previousEnd) {
                    z = true;
                    break;
                }
                previousEnd = ((Segment) list.get(i)).endTimeMs;
            }
        }
        // The list is already stored in the field when this check runs.
        Checks2.checkArgument(!z);
    }

    @Override
    public void applyTo(BindingTarget bindingTarget) {
        NoOpHelper.bind(this, bindingTarget);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly this class, not a subclass, and equal segment lists.
        return obj != null && SlowMotionSegments.class == obj.getClass() && this.segments.equals(((SlowMotionSegments) obj).segments);
    }

    public int hashCode() {
        return this.segments.hashCode();
    }

    public String toString() {
        return "SlowMotion: segments=" + this.segments.toString();
    }
}
