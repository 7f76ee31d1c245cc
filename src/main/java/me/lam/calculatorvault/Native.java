/*
 * Loads the "native" library when the class initializes, then exposes three static getters. Each
 * getter calls a private native method with the given Context, and returns a fixed literal if that
 * call throws an Exception.
 */
package me.lam.calculatorvault;

import android.content.Context;

public final class Native {
    static {
        try {
            // Runs in the static initializer, before any getter's native method is first called.
            System.loadLibrary("native");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getPassword(Context context) {
        String result = "YOUR_PASSWORD";

        try {
            // The native result replaces the literal unless an Exception is thrown, which is
            // swallowed here.
            result = getNativePassword(context);
        } catch (Exception e) {
        }

        return result;
    }

    private static native String getNativePassword(Context context);

    public static String getBannerAdUnitId(Context context) {
        String result = "YOUR_BANNER_AD_UNIT_ID";

        try {
            result = getNativeBannerAdUnitId(context);
        } catch (Exception e) {
        }

        return result;
    }

    private static native String getNativeBannerAdUnitId(Context context);

    public static String getInterstitialAdUnitId(Context context) {
        String result = "YOUR_INTERSTITIAL_AD_UNIT_ID";

        try {
            result = getNativeInterstitialAdUnitId(context);
        } catch (Exception e) {
        }

        return result;
    }

    private static native String getNativeInterstitialAdUnitId(Context context);
}
