/*
 * Abstract optional container that is either present with a non-null value or absent. The static
 * factories choose the variant, and presentInstances lazily filters an iterable of optionals down
 * to their values.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.io.Serializable;
import java.util.Set;
import com.google.common.annotations.Beta;
import com.google.common.base.Function;
import androidx.annotation.Nullable;

@Explicit
@Deprecation("Use Optional.of(value) or Optional.absent()")
@Compatible(serializable = true)
public abstract class Optional2<T> implements Serializable {

    public static final long serialVersionUID = 0L;

    public static <T> Optional2<T> absent() {
        return Absent.getInstance();
    }

    /**
     * checkNotNull throws NullPointerException for null, so use fromNullable when the reference
     * may be missing.
     */
    public static <T> Optional2<T> of(T reference) {
        return new Present<T>(Preconditions.checkNotNull(reference));
    }

    /**
     * null gives the absent instance and any other reference is wrapped unchanged, so
     * fromNullable(x) acts like of(x) for any non-null x.
     */
    public static <T> Optional2<T> fromNullable(@Nullable T nullableReference) {
        return (nullableReference == null)
                ? Optional2.<T>absent()
                : new Present<T>(nullableReference);
    }

    public abstract boolean isPresent();

    public abstract T get();

    public abstract T or(T defaultValue);

    public abstract Optional2<T> or(Optional2<? extends T> secondChoice);

    @Beta
    public abstract T or(Supplier2<? extends T> supplier);

    public abstract
    @Nullable
    T orNull();

    public abstract Set<T> asSet();

    public abstract <V> Optional2<V> transform(Function<? super T, V> function);

    @Override
    public abstract boolean equals(@Nullable Object object);

    @Override
    public abstract int hashCode();

    @Override
    public abstract String toString();

    @Beta
    public static <T> Iterable<T> presentInstances(final Iterable<? extends Optional2<? extends T>> optionals) {
        // The iterable itself is checked for null here, but its elements are read only when the
        // returned Iterable is walked.
        Preconditions.checkNotNull(optionals);
        return new PresentInstancesIterable(optionals);
    }

}
