/*
 * Declares a Binder interface (it extends IInterface) whose methods each build and return another
 * ad-related service interface. Many calls take a wrapped context with an AdSizeParcel and a
 * client version int, and the interstitial variants also take a zzr and an ad unit id. Every
 * method can throw RemoteException when the cross-process call fails, so callers must handle it
 * for each factory call.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzr;

public interface AdManagerCreator2 extends IInterface {

    /**
     * Has the same parameter list as createAdServiceInterface but returns AdService, so the two
     * are told apart only by name.
     */
    AdService createAdService(ObjectWrapper context, String adUnitId,
                              AdSizeParcel adSizeParcel, int clientVersion) throws RemoteException;

    AdLoaderService2 createAdLoaderService(ObjectWrapper context, AdSizeParcel adSize,
                                           int clientVersion) throws RemoteException;

    AdRequestService createAdRequestService(ObjectWrapper context, AdSizeParcel adSize,
                                            int clientVersion) throws RemoteException;

    /**
     * Here the trailing int is named behavior rather than a client version, and the first wrapped
     * object is not named as a context.
     */
    OfflineBufferCallback createOfflineBuffer(ObjectWrapper obj, AdSizeParcel adSize,
                                              int behavior) throws RemoteException;

    NativeAdService createNativeAdService(ObjectWrapper context, AdSizeParcel adSize, int clientVersion,
                                          H5AdsEventListener listener) throws RemoteException;

    /**
     * Has the same parameter list as createInterstitialAdWithRequest and
     * createInterstitialAdVariant; all three return AdServiceInterface2, so only the method name
     * selects which one runs.
     */
    AdServiceInterface2 createInterstitialAd(ObjectWrapper context,
                                             zzr request, String adUnitId,
                                             AdSizeParcel adSize,
                                             int clientVersion) throws RemoteException;

    OutOfContextTester createOutOfContextTester(ObjectWrapper context, AdSizeParcel adSize,
                                                int clientVersion) throws RemoteException;

    /**
     * Takes no AdSizeParcel, only a wrapped context and a client version.
     */
    AdSettingsService createAdSettingsService(ObjectWrapper context,
                                              int clientVersion) throws RemoteException;

    /**
     * Takes just one wrapped object, with no size or version.
     */
    ActivityEventListener createActivityEventListener(ObjectWrapper obj) throws RemoteException;

    AdServiceInterface createAdServiceInterface(ObjectWrapper context,
                                                String adUnitId,
                                                AdSizeParcel adSize,
                                                int clientVersion) throws RemoteException;

    /**
     * Takes three wrapped objects and no primitive arguments.
     */
    SurfaceAdProvider createSurfaceAdProvider(ObjectWrapper context, ObjectWrapper secondObj,
                                              ObjectWrapper thirdObj) throws RemoteException;

    /**
     * Takes a wrapped context and a second wrapped object, with no size or version.
     */
    AdOverlay createAdOverlay(ObjectWrapper context,
                              ObjectWrapper confParcelObj) throws RemoteException;

    SignalGenerator createSignalGenerator(ObjectWrapper context, AdSizeParcel adSize,
                                          int clientVersion) throws RemoteException;

    /**
     * Unlike the other interstitial factories, this one takes no AdSizeParcel.
     */
    AdServiceInterface2 createInterstitialAdWithoutExtras(ObjectWrapper wrappedContext,
                                                             zzr adRequestParcel,
                                                             String adUnitId,
                                                             int clientVersion) throws RemoteException;

    AdServiceInterface2 createInterstitialAdWithRequest(ObjectWrapper wrappedContext,
                                                         zzr adRequestParcel, String adUnitId,
                                                         AdSizeParcel adSizeParcel,
                                                         int clientVersion) throws RemoteException;

    AdServiceInterface2 createInterstitialAdVariant(ObjectWrapper context,
                                                      zzr adRequestParcel,
                                                      String adUnitId, AdSizeParcel adSize,
                                                      int clientVersion) throws RemoteException;
}
