/*
 * Wraps another ItemCollection and passes readiness, summary, items, annotations and hash code
 * through to it. equals is stricter than a plain pass-through: the other object must also be a
 * KTypeWrapper whose origin compares equal. Both summaries must also be ClassSummary values that
 * map to the same Java class through ClassMappings.toJavaClass.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.lang.annotation.Annotation;
import java.util.List;

public final class KTypeWrapper implements ItemCollection {

    public final @NonNull ItemCollection origin;

    public KTypeWrapper(@NonNull ItemCollection origin) {
        Checks.checkNotNullParameter(origin, "origin");
        this.origin = origin;
    }

    @Override
    public boolean isReady() {
        return origin.isReady();
    }

    @Override
    public @ExperimentalTopics Summary getSummary() {
        return origin.getSummary();
    }

    @Override
    public @NonNull List<Item> getItems() {
        return origin.getItems();
    }

    @Override
    public boolean equals(@ExperimentalTopics Object obj) {

        if (obj == null) {
            return false;
        }

        ItemCollection thisOrigin = origin;

        // A non-wrapper argument makes this compare the origin with null.
        if (!Checks
                .areEqual(thisOrigin, obj instanceof KTypeWrapper? ((KTypeWrapper) obj).origin : null)) {
            return false;

        } else {
            Summary thisSummary = getSummary();

            // Any other summary kind makes equals return false, even when the origins match or obj
            // is this same wrapper.
            if (thisSummary instanceof ClassSummary) {
                ItemCollection thatWrapper = obj instanceof ItemCollection ? (ItemCollection) obj : null;

                Summary thatSummary = thatWrapper != null ? thatWrapper.getSummary() : null;

                if (thatSummary != null && thatSummary instanceof ClassSummary) {
                    return Checks.areEqual(ClassMappings.toJavaClass((ClassSummary) thisSummary), ClassMappings.toJavaClass((ClassSummary) thatSummary));
                }
            }

            return false;
        }
    }

    @NonNull
    @Override
    public List<Annotation> getAnnotations() {
        return origin.getAnnotations();
    }

    @Override
    public int hashCode() {
        // Hashing only the origin agrees with equals, which can return true only after the origins
        // compare equal.
        return origin.hashCode();
    }

    @Override
    public @NonNull String toString() {
        return "KTypeWrapper: " + origin;
    }
}
