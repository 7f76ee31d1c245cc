/*
 * Singleton comparator that sorts Comparable values in descending order by calling
 * o2.compareTo(o1). For example, compare(1, 2) returns a positive value, so 2 sorts before 1.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;
import org.jetbrains.annotations.NotNull;

public final class ReverseComparator implements Comparator {
    @NotNull
    public static final ReverseComparator INSTANCE = new ReverseComparator();

    public final int compare(@NotNull Comparable<Object> o1, @NotNull Comparable<Object> o2) {
        // Null arguments throw through Intrinsics before any comparison is made.
        Intrinsics.checkNotNullParameter(o1, "");
        Intrinsics.checkNotNullParameter(o2, "");
        return o2.compareTo(o1);
    }

    @Override
    @NotNull
    public final Comparator<Comparable<Object>> reversed() {
        // Reversing returns the NaturalOrdering singleton instead of wrapping this comparator.
        return (Comparator<Comparable<Object>>) (Comparator) NaturalOrdering.INSTANCE;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // The raw overload casts both arguments, so a non-Comparable argument throws
        // ClassCastException.
        return compare((Comparable<Object>) obj, (Comparable<Object>) obj2);
    }
}
