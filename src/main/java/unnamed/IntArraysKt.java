/*
 * Kotlin helpers that build int arrays for unsigned values: one fills a new array by calling the
 * init function once per index, and the other returns the given varargs array itself.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;
import kotlin.jvm.functions.Function1;
import kotlin.internal.InlineOnly;

public final class IntArraysKt {
    @InlineOnly
    @SinceKotlin(version = "1.3")
    @ExperimentalUnsigned
    public static final int[] createIntArray(int i, Function1<? super Integer, UnsignedInt> function1) {
        Intrinsics.checkNotNullParameter(function1, "init");
        int[] iArr = new int[i];
        for (int i2 = 0; i2 < i; i2++) {
            // Each index, boxed, goes to init in order from 0, and the slot keeps the int value of
            // the unsigned result.
            iArr[i2] = function1.invoke(Integer.valueOf(i2)).intValue();
        }
        return UnsignedIntArray.wrap(iArr);
    }

    @InlineOnly
    @SinceKotlin(version = "1.3")
    @ExperimentalUnsigned
    public static final int[] intArrayOf(int... iArr) {
        Intrinsics.checkNotNullParameter(iArr, "elements");
        return iArr;
    }
}
