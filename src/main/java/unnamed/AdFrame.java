package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

/**
 * Contract for an ad container. Getters marked nullable may return null and must be checked.
 * Components stored with putComponent are looked up by the same string key.
 */
public interface AdFrame extends AdContainer, ViewProvider, EventReceiver {
    void destroyAd();

    @Nullable4
    AdWebView getAdWebView();

    @Nullable4
    AdSlotParams getOverlayView();

    @Nullable4
    Activity getActivity();

    @Nullable4
    SpanContext getAdsConfig();

    AdLoader getAdLoader();

    String getAdUnitId();

    VersionInfoParcel getVersionInfo();

    @Nullable4
    String getMediationId();

    int getPlacementType();

    void reloadAd();

    int getAdWidth();

    int getAdHeight();

    void setRequestedOrientation(int i);

    Context getContext();

    @Nullable4
    AdSettings getAdSettings();

    void setAdVisibility(int i);

    void setRefreshTiming(boolean z, long j);

    void setAdWebView(AdWebView adWebView);

    void setOverlayStyle(int i);

    @Nullable4
    AbstractPrecacheHandler getAdComponent(String str);

    void setSystemUiFlags(int i);

    void putComponent(String str, AbstractPrecacheHandler moduleRecord);

    void setInteractive(boolean z);

    void setBackgroundColor(int i);
}
