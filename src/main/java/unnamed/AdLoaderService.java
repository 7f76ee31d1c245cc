/*
 * Declares an interface for loading ads of several formats, querying load and initialization
 * state, and fetching ad content; it extends Android's IInterface, the base type for binder
 * interfaces. Every method declares RemoteException, so any call can fail on the remote side and
 * callers must handle that. Each load method starts with the same four arguments: an ad unit id, a
 * request stats id, a zzm request value and a wrapped context. Each then takes a format-specific
 * callback and an AdEventListener2, and some take one more value after those.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.internal.ads.zzbky;
import com.google.android.gms.internal.ads.zzbwv;

public interface AdLoaderService extends IInterface {

    void setAdUnitId(String adUnitId) throws RemoteException;

    /**
     * canLoadAd, isAdLoaded and isInitialized each take only a wrapped context and answer with a
     * boolean.
     */
    boolean canLoadAd(ObjectWrapper context) throws RemoteException;

    boolean isAdLoaded(ObjectWrapper context) throws RemoteException;

    void loadAdManagerAd(String adUnitId,
                         String requestStatsId,
                         zzm adManagerAdRequestParcel,
                         ObjectWrapper context,
                         IAdListener adListenerProxy,
                         AdEventListener2 adEventListenerProxy) throws RemoteException;

    /**
     * Takes the same arguments as loadNativeAd plus a trailing zzbky options value.
     */
    void loadNativeAdWithOptions(String adUnitId,
                                 String requestStatsId,
                                 zzm adRequestParcel,
                                 ObjectWrapper context,
                                 OfflineCallbacks offlineCallbacks,
                                 AdEventListener2 adEventListenerProxy,
                                 zzbky nativeAdOptions) throws RemoteException;

    void loadNativeAd(String adUnitId,
                      String requestStatsId,
                      zzm adRequestParcel,
                      ObjectWrapper context,
                      OfflineCallbacks offlineCallbacks,
                      AdEventListener2 adEventListenerProxy) throws RemoteException;

    /**
     * loadRewardedAd and loadInterstitialAd have identical parameter lists, ending in a zzr value
     * after the callback and event listener.
     */
    void loadRewardedAd(String adUnitId,
                        String requestStatsId,
                        zzm adRequestParcel,
                        ObjectWrapper context,
                        AdLoaderCallbackInterface adLoadCallback,
                        AdEventListener2 adEventListenerProxy,
                        zzr adSize) throws RemoteException;

    void loadInterstitialAd(String adUnitId,
                            String requestStatsId,
                            zzm adRequestParcel,
                            ObjectWrapper context,
                            AdLoaderCallbackInterface adLoadCallback,
                            AdEventListener2 adEventListenerProxy,
                            zzr adSize) throws RemoteException;

    /**
     * loadSearchAd and loadBannerAd have identical parameter lists with an AdLoadCallback;
     * loadAppOpenAd differs only in taking an AppOpenLoadCallback.
     */
    void loadSearchAd(String adUnitId,
                      String requestStatsId,
                      zzm adRequestParcel,
                      ObjectWrapper context,
                      AdLoadCallback adLoadCallback,
                      AdEventListener2 adEventListenerProxy) throws RemoteException;

    void loadAppOpenAd(String adUnitId,
                       String requestStatsId,
                       zzm adRequestParcel,
                       ObjectWrapper context,
                       AppOpenLoadCallback adLoadCallback,
                       AdEventListener2 adEventListenerProxy) throws RemoteException;

    void loadBannerAd(String adUnitId,
                      String requestStatsId,
                      zzm adRequestParcel,
                      ObjectWrapper context,
                      AdLoadCallback adLoadCallback,
                      AdEventListener2 adEventListenerProxy) throws RemoteException;

    /**
     * Unlike the load methods, takes no ad unit id and no zzm request; it gets a stats id, two
     * Bundles, a zzr value and an AdCallback.
     */
    void initializeAds(ObjectWrapper context,
                       String initializationStatsId,
                       Bundle networkExtras,
                       Bundle extras,
                       zzr adSize,
                       AdCallback adCallback) throws RemoteException;

    boolean isInitialized(ObjectWrapper context) throws RemoteException;

    /**
     * getAdContent and getNativeAdContent take no arguments and both return a zzbwv value.
     */
    zzbwv getAdContent() throws RemoteException;

    zzbwv getNativeAdContent() throws RemoteException;

    IVideoController2 getAdSettings() throws RemoteException;
}
