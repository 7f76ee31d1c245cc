/*
 * Declares the contract for a custom-format native ad. Assets are fetched by a string key as text
 * or images, and a list of names is available. An optional media view and video controller can be
 * obtained, callers record impressions and clicks, and destroy releases the ad. Nested interfaces
 * deliver a loaded ad, report custom clicks and attach a view to the media view.
 */
package com.google.android.gms.ads.nativead;

import android.view.View;

import java.util.List;

import unnamed.MediaContent2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface NativeCustomFormatAd {
    @NonNull
    public static final String VIDEO_MEDIA_VIEW_KEY = "_videoMediaView";

    void destroy();

    @Nullable
    List<String> getAvailableAssetNames();

    @Nullable
    NativeAd.Image getImage(@NonNull String str);

    @Nullable
    CharSequence getText(@NonNull String str);

    @Nullable
    NativeMediaView getMediaView();

    @Nullable
    String getCustomFormatId();

    @Nullable
    MediaContent2 getVideoController();

    void recordImpression();

    void performClick(@NonNull String str);

    public interface NativeMediaView {
        public boolean start();

        void setMediaView(@NonNull View view);
    }

    public interface CustomFormatAdLoadedListener {
        public void onCustomFormatAdLoaded(@NonNull NativeCustomFormatAd nativeCustomFormatAd);
    }

    public interface OnCustomClickListener {
        public void onCustomClick(@NonNull NativeCustomFormatAd nativeCustomFormatAd, @NonNull String str);
    }
}
