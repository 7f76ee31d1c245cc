package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's banner size (play-services-ads is not served here): an
 * adaptive banner as wide as asked, 50dp high (90dp from 728dp wide).
 */
public class AdSize {

    private final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }

    /** The banner size for a width in dp. */
    public static AdSize forWidth(Context context, int widthDp) {
        return new AdSize(widthDp >= 728 ? 90 : 50);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}
