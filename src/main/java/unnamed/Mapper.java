package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
@NonNullElements
public interface Mapper<F, T> {
    @TypeNullness
    @ClassRetainedMarker
    T apply(@TypeNullness F from);

    /**
     * Redeclared only to annotate the argument as nullable; the contract is that of Object.equals.
     */
    @Override
    boolean equals(@NullableArg Object obj);
}
