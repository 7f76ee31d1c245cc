package unnamed;

import android.content.Context;

import me.lam.calculatorvault.Native;

/**
 * The ad unit ids, as the native library holds them.
 */
public final class AdConfig {

    private AdConfig() {
    }

    public static String getBannerAdUnitId(Context context) {
        return Native.getBannerAdUnitId(context);
    }

    public static String getInterstitialId(Context context) {
        return Native.getInterstitialAdUnitId(context);
    }
}
