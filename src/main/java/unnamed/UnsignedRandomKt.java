/*
 * Extension functions that draw unsigned values from a UniformRandom, carrying unsigned ints and
 * longs in the plain int and long types. Bounded draws first check that until is above from in
 * unsigned order, then XOR both ends with the sign bit, draw a signed value in that shifted range
 * and XOR the result back. Inclusive ranges become half-open ones by widening whichever end cannot
 * overflow, and a full range falls back to an unbounded draw. The byte-array helpers fill a new
 * array of a given size, a given array, or a slice of it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.WasExperimental;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nURandom.kt\nKotlin\n*S Kotlin\n*F\n+ 1 URandom.kt\nkotlin/random/URandomKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,155:1\n1#2:156\n*E\n")
public final class UnsignedRandomKt {

    @WasExperimental(markerClass = ExperimentalUnsigned.class)
    @SinceKotlin(
            version = "1.5"
    )
    public static final int nextUIntBetween(@NotNull UniformRandom $this$nextUInt, int from, int until) {
        Intrinsics.checkNotNullParameter($this$nextUInt, "$this$nextUInt");
        // After this check, the XOR maps unsigned order onto signed order: from 0 and until
        // 2147483648, stored as Integer.MIN_VALUE, become Integer.MIN_VALUE and 0, and a drawn -1
        // XORs back to 2147483647.
        checkUIntRange(from, until);
        // flipping the sign bit maps the unsigned range onto the signed one
        return UInt.of($this$nextUInt.nextInt(from ^ -2147483648, until ^ -2147483648) ^ -2147483648);
    }

    public static final void checkUIntRange(int a, int b) {
        // compareUnsigned reads both ints as unsigned, so b = -1 (4294967295) is above a = 1 and
        // passes, while equal bounds fail as an empty range.
        if (Integer.compareUnsigned(b, a) <= 0) {
            String message = ErrorMessages.format(UInt.toStringOf(a), UInt.toStringOf(b));
            throw new IllegalArgumentException(message.toString());
        }
    }

    public static final void checkULongRange(long a, long b) {
        // Same unsigned test for longs: until equal to from, or below it in unsigned order,
        // throws.
        if (Long.compareUnsigned(b, a) <= 0) {
            String message = ErrorMessages.format(ULong.toStringOf(a), ULong.toStringOf(b));
            throw new IllegalArgumentException(message.toString());
        }
    }

    @NotNull
    @SinceKotlin(
            version = "1.3"
    )
    @ExperimentalUnsigned
    public static final byte[] nextUBytes(@NotNull UniformRandom $this$nextUBytes, int size) {
        Intrinsics.checkNotNullParameter($this$nextUBytes, "<this>");
        return UByteArray.checkStorage($this$nextUBytes.nextBytes(size));
    }

    @NotNull
    @SinceKotlin(
            version = "1.3"
    )
    @ExperimentalUnsigned
    public static final byte[] nextUBytesInto(@NotNull UniformRandom $this$nextUBytes, @NotNull byte[] array) {
        Intrinsics.checkNotNullParameter($this$nextUBytes, "$this$nextUBytes");
        Intrinsics.checkNotNullParameter(array, "array");
        // Fills the caller's array in place and returns that same array.
        $this$nextUBytes.nextBytes(array);
        return array;
    }

    public static byte[] nextUBytesRangeDefault(UniformRandom random, byte[] array, int fromIndex, int toIndex, int mask, Object marker) {
        // Bit 2 of mask marks fromIndex as omitted, so it becomes 0, and bit 4 marks toIndex as
        // omitted, so it becomes the array size; mask 6 fills the whole array.
        if ((mask & 2) != 0) {
            fromIndex = 0;
        }

        if ((mask & 4) != 0) {
            toIndex = UByteArray.sizeOf(array);
        }

        return nextUBytesRange(random, array, fromIndex, toIndex);
    }

    @NotNull
    @SinceKotlin(
            version = "1.3"
    )
    @ExperimentalUnsigned
    public static final byte[] nextUBytesRange(@NotNull UniformRandom $this$nextUBytes, @NotNull byte[] array, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter($this$nextUBytes, "$this$nextUBytes");
        Intrinsics.checkNotNullParameter(array, "array");
        $this$nextUBytes.nextBytes(array, fromIndex, toIndex);
        return array;
    }

    @WasExperimental(markerClass = ExperimentalUnsigned.class)
    @SinceKotlin(
            version = "1.5"
    )
    public static final int nextUInt(@NotNull UniformRandom $this$nextUInt) {
        Intrinsics.checkNotNullParameter($this$nextUInt, "<this>");
        // A 32-bit pattern already covers every unsigned value, so the raw int needs no mapping.
        return UInt.of($this$nextUInt.nextInt());
    }

    @WasExperimental(markerClass = ExperimentalUnsigned.class)
    @SinceKotlin(
            version = "1.5"
    )
    public static final int nextUIntInRange(@NotNull UniformRandom $this$nextUInt, @NotNull UIntRange range) {
        Intrinsics.checkNotNullParameter($this$nextUInt, "<this>");
        Intrinsics.checkNotNullParameter(range, "range");
        // An empty range throws, with the range in the message, before any draw.
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        } else if (Integer.compareUnsigned(range.getLast(), -1) < 0) {
            // While last is below 0xFFFFFFFF, last + 1 cannot wrap, so the inclusive range [first,
            // last] becomes the half-open [first, last + 1); for example [3, 7] draws from [3, 8).
            return nextUIntBetween($this$nextUInt, range.getFirst(), UInt.of(range.getLast() + 1));
        } else if (Integer.compareUnsigned(range.getFirst(), 0) > 0) {
            // With last at the maximum but first above 0, first - 1 cannot wrap, so for first 10
            // the draw covers [9, 4294967295) and adding 1 gives 10 to 4294967295.
            return UInt.of(nextUIntBetween($this$nextUInt, UInt.of(range.getFirst() - 1), range.getLast()) + 1);
        } else {
            // Only the full range 0 to 4294967295 reaches here, where any int is a valid result.
            return nextUInt($this$nextUInt);
        }
    }

    @WasExperimental(markerClass = ExperimentalUnsigned.class)
    @SinceKotlin(
            version = "1.5"
    )
    public static final int nextUIntUntil(@NotNull UniformRandom $this$nextUInt, int until) {
        Intrinsics.checkNotNullParameter($this$nextUInt, "$this$nextUInt");
        // Lower bound 0 leaves until as the only limit, and until 0 throws because nothing is
        // above 0 unsigned.
        return nextUIntBetween($this$nextUInt, 0, until);
    }

    @WasExperimental(markerClass = ExperimentalUnsigned.class)
    @SinceKotlin(
            version = "1.5"
    )
    public static final long nextULong(@NotNull UniformRandom $this$nextULong) {
        Intrinsics.checkNotNullParameter($this$nextULong, "<this>");
        // Any 64-bit pattern is a valid unsigned long, so the raw nextLong is returned as is.
        return ULong.of($this$nextULong.nextLong());
    }

    @WasExperimental(markerClass = ExperimentalUnsigned.class)
    @SinceKotlin(
            version = "1.5"
    )
    public static final long nextULongInRange(@NotNull UniformRandom $this$nextULong, @NotNull ULongRange range) {
        Intrinsics.checkNotNullParameter($this$nextULong, "<this>");
        Intrinsics.checkNotNullParameter(range, "range");
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        } else if (Long.compareUnsigned(range.getLast(), -1L) < 0) {
            // Same reduction for longs: last + 1 cannot wrap while last is below 2^64 - 1.
            return nextULongBetween($this$nextULong, range.getFirst(), ULong.of(range.getLast() + ULong.of(1L)));
        } else if (Long.compareUnsigned(range.getFirst(), 0L) > 0) {
            // Here first - 1 cannot drop below zero, so the draw over [first - 1, last) is shifted
            // up by one.
            return ULong.of(nextULongBetween($this$nextULong, ULong.of(range.getFirst() - ULong.of(1L)), range.getLast()) + ULong.of(1L));
        } else {
            // Only the full unsigned long range reaches here and needs no bounds.
            return nextULong($this$nextULong);
        }
    }

    @WasExperimental(markerClass = ExperimentalUnsigned.class)
    @SinceKotlin(
            version = "1.5"
    )
    public static final long nextULongBetween(@NotNull UniformRandom $this$nextULong, long from, long until) {
        Intrinsics.checkNotNullParameter($this$nextULong, "$this$nextULong");
        // For example, from 1 and until -1L (2^64 - 1) become Long.MIN_VALUE + 1 and
        // Long.MAX_VALUE after the XOR, so their unsigned order is kept as signed order.
        checkULongRange(from, until);
        // flipping the sign bit maps the unsigned range onto the signed one
        return ULong.of($this$nextULong.nextLong(from ^ Long.MIN_VALUE, until ^ Long.MIN_VALUE) ^ Long.MIN_VALUE);
    }

    @WasExperimental(markerClass = ExperimentalUnsigned.class)
    @SinceKotlin(
            version = "1.5"
    )
    public static final long nextULongUntil(@NotNull UniformRandom $this$nextULong, long until) {
        Intrinsics.checkNotNullParameter($this$nextULong, "$this$nextULong");
        // Until 0 throws as an empty range, since no unsigned value lies below 0.
        return nextULongBetween($this$nextULong, 0L, until);
    }
}
