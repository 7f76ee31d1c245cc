/*
 * Holds shared int constants, including both int range limits, plus a singleton INSTANCE and two
 * empty static methods carrying SinceKotlin annotations.
 */
package unnamed;

import kotlin.SinceKotlin;

public final class NumericConstants {

    public static final NumericConstants INSTANCE = new NumericConstants();
    public static final int VALUE_THIRTY_TWO = 32;
    public static final int VALUE_FOUR = 4;
    public static final int MAX_INT_VALUE = Integer.MAX_VALUE;
    public static final int MIN_INT_VALUE = Integer.MIN_VALUE;

    @SinceKotlin(version = "1.3")
    public static void placeholderOne() {
    }

    @SinceKotlin(version = "1.3")
    public static void placeholderTwo() {
    }
}
