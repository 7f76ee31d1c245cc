/*
 * A comparator that reverses a wrapped one by swapping its arguments, and whose reversed() returns
 * the wrapped comparator instead of wrapping twice.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;
import org.jetbrains.annotations.NotNull;

public final class ReversedComparator<T> implements Comparator<T>{

    @NotNull
    public final Comparator<T> comparator;

    public ReversedComparator(@NotNull Comparator<T> comparator) {
        super();
        Comparator<T> comparator1;
        // A null comparator throws at construction, not at the first compare.
        Intrinsics.checkNotNullParameter(comparator1 = comparator, "comparator");
        this.comparator = comparator1;
    }

    @NotNull
    public final Comparator<T> getComparator() {
        return this.comparator;
    }

    @Override
    public int compare(T a, T b) {
        // With natural order wrapped, compare(1, 2) returns compare(2, 1), a positive value.
        return this.comparator.compare(b, a);
    }

    @Override
    @NotNull
    public final Comparator<T> reversed() {
        return this.comparator;
    }
}
