/*
 * Declares what an ad frame offers to the rest of the code. It combines the container,
 * view-provider and event-receiver contracts, reports the ad's identity, size and hosting context,
 * and accepts commands that change how the ad is shown, refreshed or reloaded. Several getters are
 * nullable, so callers must check for null before use. Components pass through a string-keyed put
 * and get pair.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public interface AdFrame extends AdContainer, ViewProvider, EventReceiver {
    void destroyAd();

    @Nullable
    AdWebView getAdWebView();

    @Nullable
    AdSlotParams getOverlayView();

    @Nullable
    Activity getActivity();

    @Nullable
    SpanContext getAdsConfig();

    AdLoader getAdLoader();

    String getAdUnitId();

    VersionInfoParcel getVersionInfo();

    @Nullable
    String getMediationId();

    int getPlacementType();

    void reloadAd();

    int getAdWidth();

    int getAdHeight();

    void setRequestedOrientation(int i);

    Context getContext();

    @Nullable
    AdSettings getAdSettings();

    void setAdVisibility(int i);

    void setRefreshTiming(boolean z, long j);

    void setAdWebView(AdWebView adWebView);

    void setOverlayStyle(int i);

    @Nullable
    AbstractPrecacheHandler getAdComponent(String str);

    void setSystemUiFlags(int i);

    void putComponent(String str, AbstractPrecacheHandler moduleRecord);

    void setInteractive(boolean z);

    void setBackgroundColor(int i);
}
