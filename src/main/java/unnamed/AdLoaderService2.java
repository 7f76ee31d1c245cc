/*
 * Declares a Binder-style remote interface, since it extends IInterface, for ad loading. Its
 * boolean and int queries are keyed by an int type, a String key or both. It also returns a
 * signals Bundle per type, accepts load requests and a callback parcel, and looks up ad objects by
 * key. Every call can throw RemoteException, so callers must handle a failed remote side.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzfp;

import java.util.List;
import androidx.annotation.Nullable;

public interface AdLoaderService2 extends IInterface {

    void setDebugMode(int debug) throws RemoteException;

    boolean isSignalEnabled(String key) throws RemoteException;

    void loadSignals(List items, AdsListener listener) throws RemoteException;

    boolean isPackageAllowed(int type, String key) throws RemoteException;

    boolean isKeyValid(int type, String key) throws RemoteException;

    boolean isAdUnitAllowed(String key) throws RemoteException;

    boolean isConsentGiven(String key) throws RemoteException;

    int getRequestCount(int type, String key) throws RemoteException;

    Bundle getSignalsBundle(int type) throws RemoteException;

    /**
     * Callers must be ready for a null size.
     */
    @Nullable
    zzfp getAdSize(int type, String key) throws RemoteException;

    /**
     * info is nullable, so a request can be sent without it.
     */
    boolean loadAdRequest(String key, zzfp config, @Nullable AdRequestInfo info) throws RemoteException;

    void setCallback(AdSizeParcel parcel) throws RemoteException;

    /**
     * Every lookup from here down may return null, and callers must check before use.
     */
    @Nullable
    InterstitialAd2 getOnPaidEvent(String key) throws RemoteException;

    @Nullable
    RewardedAd2 getAdLoaderFor(String key) throws RemoteException;

    @Nullable
    RewardedAd2 getAdLoader(String key) throws RemoteException;

    @Nullable
    AppOpenAd2 getOnAdMetadata(String key) throws RemoteException;

    @Nullable
    InterstitialAd2 getVideoController(String key) throws RemoteException;

    @Nullable
    AppOpenAd2 getRewardedAdLoader(String key) throws RemoteException;
}
