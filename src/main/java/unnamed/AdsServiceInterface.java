/*
 * Declares the Binder-facing contract of an ad adapter: calls that attach, detach or set a wrapped
 * context; pause, resume and destroy; a family of load calls; show calls; and getters for info
 * bundles, listeners, controllers and the wrapped view. It extends IInterface, so every method may
 * be carried across a process boundary, and each declares RemoteException for a remote side that
 * fails or dies mid-call. Most load calls take a wrapped object, a zzm value, one or two strings
 * and an AdEventListener2, and return nothing.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.internal.ads.zzbky;
import com.google.android.gms.internal.ads.zzbwv;

import java.util.List;

public interface AdsServiceInterface extends IInterface {
    void attachContext(ObjectWrapper objectWrapper) throws RemoteException;

    void destroy() throws RemoteException;

    void detachContext(ObjectWrapper objectWrapper) throws RemoteException;

    Bundle getAdInfo() throws RemoteException;

    AdapterInfo getAdapterInfo() throws RemoteException;

    LoadResult getAppEventListener() throws RemoteException;

    IVideoController2 getCustomRenderer() throws RemoteException;

    Bundle getMediationInfo() throws RemoteException;

    zzbwv getNativeAd() throws RemoteException;

    zzbwv getNativeAdRequest() throws RemoteException;

    NativeContentAdMapperProxy getPublisherInfo() throws RemoteException;

    RemoteSession getResponseInfo() throws RemoteException;

    Bundle getSignals() throws RemoteException;

    RemoteSessionInterface2 getVideoController() throws RemoteException;

    ObjectWrapper getWrappedView() throws RemoteException;

    boolean isInitialized() throws RemoteException;

    boolean isLoading() throws RemoteException;

    void loadAd(ObjectWrapper objectWrapper, zzm zzmVar, String str, AdEventListener2 adEventListener2) throws RemoteException;

    void loadAdWithCallback(ObjectWrapper objectWrapper, zzm zzmVar, String str, AdEventListener2 adEventListener2) throws RemoteException;

    void loadAdWithListener(ObjectWrapper objectWrapper, zzm zzmVar, String str, AdEventListener2 adEventListener2) throws RemoteException;

    void loadAppOpenAd(ObjectWrapper objectWrapper, zzm zzmVar, String str, AdEventListener2 adEventListener2) throws RemoteException;

    /**
     * Unlike the other banner loads, this one takes no wrapped object, zzr value or listener, only
     * the zzm value and two strings.
     */
    void loadBannerAd(zzm zzmVar, String str, String str2) throws RemoteException;

    void loadBannerAdWithCallback(ObjectWrapper objectWrapper, zzr zzrVar, zzm zzmVar, String str, String str2, AdEventListener2 adEventListener2) throws RemoteException;

    void loadBannerAdWithExtras(ObjectWrapper objectWrapper, zzr zzrVar, zzm zzmVar, String str, String str2, AdEventListener2 adEventListener2) throws RemoteException;

    void loadBannerAdWithListener(ObjectWrapper objectWrapper, zzr zzrVar, zzm zzmVar, String str, AdEventListener2 adEventListener2) throws RemoteException;

    /**
     * Takes only the zzm value and one string, with no listener argument.
     */
    void loadInterstitialAd(zzm zzmVar, String str) throws RemoteException;

    /**
     * The zzbky argument may be null, and the raw List is untyped, so its element type is set only
     * by the implementation.
     */
    void loadMediatedAd(ObjectWrapper objectWrapper, zzm zzmVar, String str, String str2, AdEventListener2 adEventListener2, @Nullable zzbky zzbkyVar, List list) throws RemoteException;

    /**
     * Its first string is the only string parameter in this interface marked nullable.
     */
    void loadNativeAdWithOptions(ObjectWrapper objectWrapper, zzm zzmVar, @Nullable String str, ListenerCallback listenerCallback, String str2) throws RemoteException;

    void loadNativeAds(ObjectWrapper objectWrapper, ListenerCallback listenerCallback, List list) throws RemoteException;

    /**
     * Differs from loadNativeAds only in taking a ClientInterface instead of a ListenerCallback.
     */
    void loadNativeAdsWithOptions(ObjectWrapper objectWrapper, ClientInterface clientInterface, List list) throws RemoteException;

    void loadRewardedAd(ObjectWrapper objectWrapper, zzm zzmVar, String str, String str2, AdEventListener2 adEventListener2) throws RemoteException;

    void pause() throws RemoteException;

    void resume() throws RemoteException;

    void setContext(ObjectWrapper objectWrapper) throws RemoteException;

    void setMuted(boolean z) throws RemoteException;

    void setWrappedContext(ObjectWrapper objectWrapper) throws RemoteException;

    void showAd() throws RemoteException;

    void showInterstitial() throws RemoteException;
}
