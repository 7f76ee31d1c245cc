/*
 * Parses strings into boxed Byte, Short, Int and Long values, returning null instead of throwing
 * on any malformed or out-of-range input. Overloads without a radix use radix 10. Byte and short
 * parsing reuse the int parser and then range-check its result, while the int and long parsers run
 * the same digit loop at their own widths. throwInvalidNumber is the throwing counterpart: it
 * always ends in a NumberFormatException that quotes the input.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NumberParsingKt extends StringConversionsBase {
    @Nullable
    @SinceKotlin(version = "1.1")
    public static final Byte toByteOrNull(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return toByteOrNull(str, 10);
    }

    @NotNull
    public static final Void throwInvalidNumber(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "input");
        throw new NumberFormatException("Invalid number format: '" + str + '\'');
    }

    @Nullable
    @SinceKotlin(version = "1.1")
    public static final Short toShortOrNull(@NotNull String str, int i) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Integer intOrNull = toIntOrNull(str, i);
        if (intOrNull != null) {
            int intValue = intOrNull;
            // Out-of-range ints give null rather than a truncated value; "40000" parses as an int
            // but fails this check.
            if (-32768 <= intValue && intValue < 32768) {
                return Short.valueOf((short) intValue);
            }
        }
        return null;
    }

    @Nullable
    @SinceKotlin(version = "1.1")
    public static final Byte toByteOrNull(@NotNull String str, int i) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Integer intOrNull = toIntOrNull(str, i);
        if (intOrNull != null) {
            int intValue = intOrNull;
            // The accepted range is -128 to 127, so "128" yields null while "-128" yields -128.
            if (-128 <= intValue && intValue < 128) {
                return Byte.valueOf((byte) intValue);
            }
        }
        return null;
    }

    @Nullable
    @SinceKotlin(version = "1.1")
    public static final Long toLongOrNull(@NotNull String str, int i) {
        boolean z;
        Intrinsics.checkNotNullParameter(str, "<this>");
        DigitUtil.checkRadix(i);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        char charAt = str.charAt(0);
        int firstCompare = Intrinsics.compare(charAt, 48);
        int i2 = 0;
        long j = -9223372036854775807L;
        // A first character below '0' can only be a sign. A lone sign, or any other such
        // character, gives null.
        if (firstCompare < 0) {
            if (length == 1) {
                return null;
            }
            if (charAt == '+') {
                z = false;
            } else if (charAt != '-') {
                return null;
            } else {
                z = true;
                // A minus sign lowers the floor from -Long.MAX_VALUE to Long.MIN_VALUE, the one
                // value with no positive counterpart.
                j = Long.MIN_VALUE;
            }
            i2 = 1;
        } else {
            z = false;
        }
        long j2 = i;
        // Digits are accumulated as a negative value so the minimum value fits; the limit starts at the one for radix 36
        long j3 = -256204778801521550L;
        long j4 = 0;
        while (i2 < length) {
            int digit = DigitUtil.digitOf(str.charAt(i2), i);
            if (digit < 0) {
                return null;
            }
            // When the accumulator first falls below the radix-36 limit, the exact limit for this
            // radix is computed once. Falling below that limit means the next multiply would
            // overflow.
            if (j4 < j3) {
                if (j3 != -256204778801521550L) {
                    return null;
                }
                j3 = j / j2;
                if (j4 < j3) {
                    return null;
                }
            }
            long j5 = j4 * j2;
            long j6 = digit;
            // Checks that subtracting the digit would stay at or above the floor before doing it.
            if (j5 < j + j6) {
                return null;
            }
            j4 = j5 - j6;
            i2++;
        }
        return z ? Long.valueOf(j4) : Long.valueOf(-j4);
    }

    @Nullable
    @SinceKotlin(version = "1.1")
    public static final Integer toIntOrNull(@NotNull String str, int i) {
        boolean z;
        Intrinsics.checkNotNullParameter(str, "<this>");
        DigitUtil.checkRadix(i);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int i2 = 0;
        char charAt = str.charAt(0);
        int firstCompare = Intrinsics.compare(charAt, 48);
        // Accumulator floor: -Integer.MAX_VALUE for positive input, Integer.MIN_VALUE after a
        // minus sign.
        int i3 = -2147483647;
        if (firstCompare < 0) {
            if (length == 1) {
                return null;
            }
            if (charAt == '+') {
                z = false;
            } else if (charAt != '-') {
                return null;
            } else {
                z = true;
                i3 = Integer.MIN_VALUE;
            }
            i2 = 1;
        } else {
            z = false;
        }
        // Digits are accumulated as a negative value so the minimum value fits; the limit starts at the one for radix 36
        int i4 = -59652323;
        int i5 = 0;
        while (i2 < length) {
            int digit = DigitUtil.digitOf(str.charAt(i2), i);
            if (digit < 0) {
                return null;
            }
            if (i5 < i4) {
                if (i4 != -59652323) {
                    return null;
                }
                // For "2147483648" in radix 10, the accumulator reaches -214748364 and passes the
                // radix-36 limit. The exact limit then becomes -2147483647 / 10 = -214748364,
                // which the accumulator does not pass.
                i4 = i3 / i;
                if (i5 < i4) {
                    return null;
                }
            }
            int i6 = i5 * i;
            // Continuing the example, -2147483640 is below -2147483647 + 8, so a final digit 8
            // gives null. A final 7 would instead give -2147483647, which is returned as
            // 2147483647.
            if (i6 < i3 + digit) {
                return null;
            }
            i5 = i6 - digit;
            i2++;
        }
        // The accumulator is negative, so positive results are negated back; "-12" accumulates 0,
        // -1, -12 and is returned as is.
        return z ? Integer.valueOf(i5) : Integer.valueOf(-i5);
    }

    @Nullable
    @SinceKotlin(version = "1.1")
    public static final Short toShortOrNull(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return toShortOrNull(str, 10);
    }

    @Nullable
    @SinceKotlin(version = "1.1")
    public static Integer toIntOrNull(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return toIntOrNull(str, 10);
    }

    @Nullable
    @SinceKotlin(version = "1.1")
    public static Long toLongOrNull(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return toLongOrNull(str, 10);
    }
}
