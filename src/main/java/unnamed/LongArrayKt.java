/*
 * Unsigned long array helpers. initLongArray fills index i with the value of block(i), and
 * ulongArrayOf returns its varargs array as it is.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.jvm.functions.Function1;

public final class LongArrayKt {

    @UnsignedObjectArray
    @ExperimentalUnsigned
    @SinceKotlin(
            version = "1.3"
    )
    public static final long[] initLongArray(int size, Function1<? super Integer, LongValue > block) {
        // A negative size throws NegativeArraySizeException, and a size of 0 gives an empty array
        // without calling block.
        long[] longArray = new long[size];

        for (int i = 0; i < size; ++i) {
            longArray[i] = block.invoke(i).getValue();
        }

        return UnsignedLongArrays.wrap(longArray);
    }

    @UnsignedObjectArray
    @ExperimentalUnsigned
    @SinceKotlin(
            version = "1.3"
    )
    public static final long[] ulongArrayOf(long... elements) {
        return elements;
    }
}
