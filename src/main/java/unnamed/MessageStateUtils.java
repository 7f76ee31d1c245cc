/*
 * Gives static helpers that build AdDimensions objects and read their flags and values, each by
 * calling straight through to AdDimensions.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public final class MessageStateUtils {
    /**
     * Builds dimensions with width, height and a string; no flags are set here.
     */
    public static AdDimensions create(int width, int height, String s) {
        return new AdDimensions(width, height, s);
    }

    /**
     * Turns on flag A and stores the height as value A, e.g. (320, 50) gives value A of 50.
     */
    public static AdDimensions createWithFlagA(int width, int height) {

        AdDimensions adSize = new AdDimensions(width, height);
        adSize.setFlagA(true);
        adSize.setValueA(height);
        return adSize;
    }

    /**
     * Same as createWithFlagA, but on flag B and value B.
     */
    public static AdDimensions createWithFlagB(int width, int height) {
        AdDimensions adSize = new AdDimensions(width, height);
        adSize.setFlagB(true);
        adSize.setValueB(height);
        return adSize;
    }

    public static boolean isReady(AdDimensions adSize) {
        return adSize.isReady();
    }

    public static boolean isFlagC(AdDimensions adSize) {
        return adSize.isFlagC();
    }

    public static boolean isFlagD(AdDimensions adSize) {
        return adSize.isFlagD();
    }

    public static boolean isFlagE(AdDimensions adSize) {
        return adSize.isFlagE();
    }

    public static int getValueA(AdDimensions adSize) {
        return adSize.getValueA();
    }

    public static int getValueB(AdDimensions adSize) {
        return adSize.getValueB();
    }
}
