package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.FullScreenCallback;

/**
 * Stand-in for the Mobile Ads SDK's banner view (play-services-ads is not served here). Ad
 * services are not rebuilt: every load has no ad, so the view stays empty and the listener's
 * loaded callback is never called.
 */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(FullScreenCallback listener) {
    }

    public void loadAd(AdRequest request) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
