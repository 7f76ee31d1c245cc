/*
 * Describes a comparison of a left and a right map: entries in common, entries found on only one
 * side, and keys on both sides whose values differ, each such pair held in a ValueDifference. The
 * DoNotMock annotation points tests to Maps.difference for real instances.
 */
package unnamed;

import com.google.errorprone.annotations.DoNotMock;
import java.util.Map;
import androidx.annotation.Nullable;
import com.google.common.annotations.GwtCompatible;

@DoNotMock("Use Maps.difference")
@GwtCompatible3
@GwtCompatible
public interface MapDifference<K, V> {

    @DoNotMock("Use Maps.difference")
    public interface ValueDifference<V> {
        @Nullable
        V leftValue();

        @Nullable
        V rightValue();

        @Override
        boolean equals(@Nullable Object obj);

        @Override
        int hashCode();
    }

    Map<K, ValueDifference<V>> entriesDiffering();

    Map<K, V> entriesInCommon();

    Map<K, V> entriesOnlyOnLeft();

    Map<K, V> entriesOnlyOnRight();

    @Override
    boolean equals(@Nullable Object obj);

    @Override
    int hashCode();

    boolean areEqual();
}
