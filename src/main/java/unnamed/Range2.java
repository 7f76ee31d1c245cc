/*
 * Describes an interval over any type ordered by a supplied comparator, where each end is missing,
 * open or closed. The constructor validates the bounds, and the static factories build
 * closed-both-ends, half-bounded and unbounded forms. contains, isEmpty and intersection all
 * reduce to tooLow and tooHigh comparisons against the endpoints. Instances are immutable apart
 * from reverseCache, which links a range with its comparator-reversed twin so each is built once.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.io.Serializable;
import java.util.Comparator;
import com.google.common.annotations.GwtCompatible;
import androidx.annotation.Nullable;

@GwtCompatible
@GwtSerializable(serializable = true)
public final class Range2<T> implements Serializable {
    /**
     * Every endpoint comparison goes through this comparator. intersection requires both ranges to
     * hold equal comparators.
     */
    public final Comparator<? super T> comparator;
    /**
     * When false, tooLow ignores lowerBound. The factories store null with OPEN type for a missing
     * side.
     */
    public final boolean hasLowerBound;
    public final boolean hasUpperBound;
    public final BoundType lowerBoundType;
    public final BoundType upperBoundType;
    @Nullable public final T lowerBound;
    @Nullable public final T upperBound;
    /**
     * Holds the reversed range, linked both ways by reverse(). It is transient, so a deserialized
     * range builds it again on its next reverse() call.
     */
    @Nullable public transient Range2<T> reverseCache;

    public Range2(Comparator<? super T> comparator, boolean hasLowerBound, @Nullable T lowerBound, BoundType lowerBoundType, boolean hasUpperBound,
                   @Nullable T upperBound, BoundType upperBoundType) {
        this.comparator = Preconditions.checkNotNull(comparator);
        this.hasLowerBound = hasLowerBound;
        this.hasUpperBound = hasUpperBound;
        this.lowerBound = lowerBound;
        this.lowerBoundType = Preconditions.checkNotNull(lowerBoundType);
        this.upperBound = upperBound;
        this.upperBoundType = Preconditions.checkNotNull(upperBoundType);
        // Comparing a bound with itself lets the comparator throw at construction for an endpoint
        // it cannot handle, instead of later inside contains.
        if (hasLowerBound) {
            comparator.compare(Casts.<T>identity(lowerBound), Casts.<T>identity(lowerBound));
        }

        if (hasUpperBound) {
            comparator.compare(Casts.<T>identity(upperBound), Casts.<T>identity(upperBound));
        }

        // Rejects inverted ranges: lower 7 with upper 3 throws. Equal endpoints pass unless both
        // ends are open, so [4,4] and (4,4] are allowed but (4,4) throws.
        if (hasLowerBound && hasUpperBound) {
            int cmp = comparator.compare(Casts.<T>identity(lowerBound), Casts.<T>identity(upperBound));
            Preconditions.checkArgument(cmp <= 0, "lowerEndpoint (%s) > upperEndpoint (%s)", lowerBound, upperBound);
            if (cmp == 0) {
                Preconditions.checkArgument(lowerBoundType != BoundType.OPEN | upperBoundType != BoundType.OPEN);
            }
        }

    }

    /**
     * Both ends are present, so the constructor throws if lower exceeds upper.
     */
    public static <T> Range2<T> between(Comparator<? super T> comparator, @ParametricNullness T lower, BoundType lowerType, @ParametricNullness T upper, BoundType upperType) {
        return new Range2(comparator, true, lower, lowerType, true, upper, upperType);
    }

    /**
     * Lower bound only; the missing upper side is stored as null with OPEN type.
     */
    public static <T> Range2<T> downTo(Comparator<? super T> comparator, @ParametricNullness T endpoint, BoundType boundType) {
        return new Range2(comparator, true, endpoint, boundType, false, null, BoundType.OPEN);
    }

    /**
     * Upper bound only; the missing lower side is stored as null with OPEN type.
     */
    public static <T> Range2<T> upTo(Comparator<? super T> comparator, @ParametricNullness T endpoint, BoundType boundType) {
        return new Range2(comparator, false, null, BoundType.OPEN, true, endpoint, boundType);
    }

    /**
     * No bounds on either side, so contains is true for every value.
     */
    public static <T> Range2<T> all(Comparator<? super T> comparator) {
        return new Range2(comparator, false, null, BoundType.OPEN, false, null, BoundType.OPEN);
    }

    /**
     * Copies a comparable range's endpoints under natural ordering. A side the source lacks
     * becomes null and OPEN, and its endpoint is never queried.
     */
    public static <T extends Comparable> Range2<T> from(ComparableRange<T> range) {
        Comparable lowerEndpoint = range.hasLowerBound() ? range.lowerEndpoint() : null;
        BoundType lowerType = range.hasLowerBound() ? range.lowerBoundType() : BoundType.OPEN;
        Comparable upperEndpoint = range.hasUpperBound() ? range.upperEndpoint() : null;
        BoundType upperType = range.hasUpperBound() ? range.upperBoundType() : BoundType.OPEN;
        return new Range2(Ordering.natural(), range.hasLowerBound(), lowerEndpoint, lowerType, range.hasUpperBound(), upperEndpoint, upperType);
    }

    public Comparator<? super T> getComparator() {
        return this.comparator;
    }

    public boolean hasLowerBound() {
        return this.hasLowerBound;
    }

    @Nullable
    public T getLowerBound() {
        return this.lowerBound;
    }

    public boolean hasUpperBound() {
        return this.hasUpperBound;
    }

    @Nullable
    public T getUpperBound() {
        return this.upperBound;
    }

    /**
     * A missing bound never excludes a value, because tooLow and tooHigh return false for it.
     */
    public boolean contains(@ParametricNullness T t) {
        return !this.tooLow(t) && !this.tooHigh(t);
    }

    /**
     * Builds the overlap of two ranges by keeping the tighter of the two bounds on each side.
     */
    public Range2<T> intersection(Range2<T> other) {
        Preconditions.checkNotNull(other);
        Preconditions.checkArgument(this.comparator.equals(other.comparator));
        boolean hasLowBound = this.hasLowerBound;
        T lowEnd = this.getLowerBound();
        BoundType lowType = this.getLowerBoundType();
        // Lower side: with no lower bound here, other's lower side is adopted as is. When both
        // exist, the larger endpoint is taken, and on a tie the OPEN type, since open excludes
        // more; for example, [3 against (3 yields (3.
        if(!this.hasLowerBound()) {
            hasLowBound = other.hasLowerBound;
            lowEnd = other.getLowerBound();
            lowType = other.getLowerBoundType();
        } else if(other.hasLowerBound()) {
            int cmp = this.comparator.compare(this.getLowerBound(), other.getLowerBound());
            if(cmp < 0 || cmp == 0 && other.getLowerBoundType() == BoundType.OPEN) {
                lowEnd = other.getLowerBound();
                lowType = other.getLowerBoundType();
            }
        }

        boolean hasUpBound = this.hasUpperBound;
        T uppEnd = this.getUpperBound();
        BoundType uppType = this.getUpperBoundType();
        // Upper side mirrors the lower side: the smaller endpoint is taken, or OPEN on a tie.
        if(!this.hasUpperBound()) {
            hasUpBound = other.hasUpperBound;
            uppEnd = other.getUpperBound();
            uppType = other.getUpperBoundType();
        } else if(other.hasUpperBound()) {
            int cmp = this.comparator.compare(this.getUpperBound(), other.getUpperBound());
            if(cmp > 0 || cmp == 0 && other.getUpperBoundType() == BoundType.OPEN) {
                uppEnd = other.getUpperBound();
                uppType = other.getUpperBoundType();
            }
        }

        // Disjoint inputs give inverted bounds, which the constructor would reject. They collapse
        // to (u,u] at the upper endpoint, an empty range that passes validation: [1,5] with [8,9]
        // gives lower 8 and upper 5, hence (5,5]. A doubly open single point (a,a) also becomes
        // (a,a].
        if(hasLowBound && hasUpBound) {
            int cmp = this.comparator.compare(lowEnd, uppEnd);
            if(cmp > 0) {
                lowType = BoundType.OPEN;
                uppType = BoundType.CLOSED;
                lowEnd = uppEnd;
            } else if(cmp == 0 && lowType == BoundType.OPEN && uppType == BoundType.OPEN) {
                lowType = BoundType.OPEN;
                uppType = BoundType.CLOSED;
                lowEnd = uppEnd;
            }
        }

        return new Range2(this.comparator, hasLowBound, lowEnd, lowType, hasUpBound, uppEnd, uppType);
    }

    public BoundType getLowerBoundType() {
        return this.lowerBoundType;
    }

    public BoundType getUpperBoundType() {
        return this.upperBoundType;
    }

    /**
     * Empty when the upper endpoint itself falls below the lower bound, or the lower endpoint
     * falls above the upper bound. For (5,5], tooLow(5) holds because the lower end is open at 5.
     */
    public boolean isEmpty() {
        return this.hasUpperBound() && this.tooLow(Casts.<T>identity(this.getUpperBound())) || this.hasLowerBound() && this.tooHigh(Casts.<T>identity(this.getLowerBound()));
    }

    /**
     * Swaps the two sides and reverses the comparator, so [1,5) becomes (5,1] under the reversed
     * order. The result points back at this range, so reversing twice returns this same object.
     */
    public Range2<T> reverse() {
        Range2<T> result = this.reverseCache;
        if(result == null) {
            result = new Range2(Ordering.from(this.comparator).reverse(), this.hasUpperBound, this.getUpperBound(), this.getUpperBoundType(), this.hasLowerBound,
                    this.getLowerBound(), this.getLowerBoundType());
            result.reverseCache = this;
            return this.reverseCache = result;
        } else {
            return result;
        }
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if(object instanceof Range2) {
            Range2<?> other = (Range2)object;
            return this.comparator.equals(other.comparator) && this.hasLowerBound == other.hasLowerBound && this.hasUpperBound == other.hasUpperBound && this
                    .getLowerBoundType().equals(other.getLowerBoundType()) && this.getUpperBoundType().equals(other.getUpperBoundType()) && ObjectUtils
                    .equal(this.getLowerBound(), other.getLowerBound()) && ObjectUtils.equal(this.getUpperBound(), other.getUpperBound());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return ObjectUtils
                .hash(new Object[]{this.comparator, this.getLowerBound(), this.getLowerBoundType(), this.getUpperBound(), this.getUpperBoundType()});
    }

    @Override
    public String toString() {
        final String comparatorText = String.valueOf(this.comparator);
        char lowerBracket = this.lowerBoundType == BoundType.CLOSED ? '[' : '(';
        final String lowerText = String.valueOf(this.hasLowerBound ? this.lowerBound : "-\u221e");
        final String upperText = String.valueOf(this.hasUpperBound ? this.upperBound : "\u221e");
        char upperBracket = this.upperBoundType == BoundType.CLOSED ? ']' : ')';
        int capacity = comparatorText.length() + 4 + lowerText.length() + upperText.length();
        return new StringBuilder(capacity).append(comparatorText).append(":").append(lowerBracket).append(lowerText).append(',')
                .append(upperText).append(upperBracket).toString();
    }

    /**
     * True when t lies below the lower endpoint, or equals it while the lower end is OPEN. With a
     * lower end of (5, both 4 and 5 are too low but 6 is not.
     */
    public boolean tooLow(@ParametricNullness T t) {
        if(!this.hasLowerBound()) {
            return false;
        } else {
            T lbound = Casts.<T>identity(this.getLowerBound());
            int cmp = this.comparator.compare(t, lbound);
            return cmp < 0 | cmp == 0 & this.getLowerBoundType() == BoundType.OPEN;
        }
    }

    /**
     * Mirror of tooLow for the upper end: t is too high above the endpoint, or when equal to an
     * OPEN endpoint.
     */
    public boolean tooHigh(@ParametricNullness T t) {
        if(!this.hasUpperBound()) {
            return false;
        } else {
            T ubound = Casts.<T>identity(this.getUpperBound());
            int cmp = this.comparator.compare(t, ubound);
            return cmp > 0 | cmp == 0 & this.getUpperBoundType() == BoundType.OPEN;
        }
    }
}
