/*
 * Guava Function specialization that re-declares apply and equals with nullness annotations and
 * adds no other methods.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Function;

@GwtCompatible
@NonNullElements
public interface Mapper<F, T> extends Function<F, T> {
    @TypeNullness
    @ClassRetainedMarker
    T apply(@TypeNullness F from);

    @Override
    boolean equals(@Nullable Object obj);
}
