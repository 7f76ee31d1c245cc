/*
 * A range of unsigned ints with step 1, stored as two signed ints whose bit patterns are the
 * unsigned bounds. Every ordering test uses Integer.compareUnsigned, so -1 stands for
 * UInt.MAX_VALUE and sorts above every other value. All empty ranges are equal and share the hash
 * -1. EMPTY is the shared empty instance returned by empty() and Companion.getEMPTY.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.SinceKotlin;

@OptInUsage(markerClass = ExperimentalUnsigned.class)
@SinceKotlin(version = "1.5")
public final class UIntRange extends UnsignedIntProgression implements ClosedBoundedRange, OpenEndedRange {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * A first of -1 is 4294967295 unsigned and last is 0, so first exceeds last and the range is
     * empty.
     */
    @NotNull
    public static final UIntRange EMPTY = new UIntRange(-1, 0, null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final UIntRange getEMPTY() {
            return UIntRange.empty();
        }
    }

    public UIntRange(int first, int last, DefaultConstructorMarker defaultConstructorMarker) {
        this(first, last);
    }

    @NotNull
    public static final UIntRange empty() {
        return EMPTY;
    }

    @SinceKotlin(version = "1.9")
    @OptInUsage(markerClass = {Generated.class})
    @Deprecation(message = "Can throw an exception when it's impossible to represent the value with UInt type, for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw.")
    public static void getEndExclusive$annotations() {
    }

    @Override
    public boolean contains(Comparable value) {
        // Unboxes the UInt and defers to the int overload; a non-UInt argument throws
        // ClassCastException.
        return contains(((UInt) value).unboxImpl());
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof UIntRange) {
            // Two empty ranges are equal whatever their bounds, so 5..3 equals EMPTY; otherwise
            // both bounds must match exactly.
            if (isEmpty() && ((UIntRange) obj).isEmpty()) {
                return true;
            }
            UIntRange range = (UIntRange) obj;
            if (getFirst() != range.getFirst() || getLast() != range.getLast()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For a non-empty range such as 2..5 the hash is 2*31+5 = 67; int overflow simply wraps.
        return (getFirst() * 31) + getLast();
    }

    @Override
    public boolean isEmpty() {
        return Integer.compareUnsigned(getFirst(), getLast()) > 0;
    }

    @Override
    @NotNull
    public String toString() {
        return UInt.toStringImpl(getFirst()) + ".." + UInt.toStringImpl(getLast());
    }

    /**
     * Both checks are unsigned. In 5..10 the value -1 (4294967295 unsigned) lies above 10 and is
     * not contained, though a signed test would place it below 5.
     */
    public boolean contains(int value) {
        return Integer.compareUnsigned(getFirst(), value) <= 0 && Integer.compareUnsigned(value, getLast()) <= 0;
    }

    @Override
    public Comparable getEndInclusive() {
        return UInt.box(getEndInclusiveInt());
    }

    @Override
    public Comparable getStart() {
        return UInt.box(getStartInt());
    }

    @Override
    public Comparable getEndExclusive() {
        return UInt.box(getLastExclusive());
    }

    /**
     * A last of -1 is UInt.MAX_VALUE, where last + 1 would wrap to 0, so that case throws instead.
     * For example, 0..9 gives 10.
     */
    public int getLastExclusive() {
        if (getLast() != -1) {
            return UInt.constructorImpl(getLast() + 1);
        }
        throw new IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.");
    }

    public int getEndInclusiveInt() {
        return getLast();
    }

    public int getStartInt() {
        return getFirst();
    }

    public UIntRange(int first, int last) {
        super(first, last, 1, null);
    }
}
