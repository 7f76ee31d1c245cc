/*
 * Declares the remote contract for a single ad instance: setters for configuration and listeners,
 * commands to load, show, pause, resume, stop and destroy, and getters for state and attached
 * objects. It extends IInterface and every method declares RemoteException, so any call may cross
 * a process boundary and can fail in transport, apart from the ad logic itself. Parameters marked
 * @Nullable may receive null. The interface carries no order of calls, so any such order is set by
 * the implementing side.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzee;
import com.google.android.gms.ads.internal.client.zzfw;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.ads.internal.client.zzx;
import androidx.annotation.Nullable;

public interface AdServiceInterface2 extends IInterface {
    ObjectWrapper getAdListener() throws RemoteException;

    String getAdUnitId() throws RemoteException;

    AdEventListener5 getAppEventListener() throws RemoteException;

    boolean isLoading() throws RemoteException;

    boolean isReady() throws RemoteException;

    /**
     * Reports its outcome as a boolean return value; the method below reports through the passed
     * AdSignal instead.
     */
    boolean loadAd(zzm adRequestClassParcel) throws RemoteException;

    void loadAdWithCallback(zzm adRequestClassParcel, AdSignal adSignal) throws RemoteException;

    void pause() throws RemoteException;

    void resume() throws RemoteException;

    void setAdListener(zzx config) throws RemoteException;

    void setContentAdOptions(ContentAdOptions options) throws RemoteException;

    void setImmersiveMode(boolean z) throws RemoteException;

    void setManualImpressionsEnabled(boolean z) throws RemoteException;

    void setVideoOptions(@Nullable VideoOptions videoOptions) throws RemoteException;

    void showInterstitial() throws RemoteException;

    void stopLoading() throws RemoteException;

    long getTimeout() throws RemoteException;

    /**
     * The pair shares one long value, and the unit is not stated at this level.
     */
    void setTimeout(long timeout) throws RemoteException;

    String getResponseInfo() throws RemoteException;

    Bundle getAdExtras() throws RemoteException;

    void destroy() throws RemoteException;

    void setEventCallbackService(@Nullable EventCallbackService eventCallbackService) throws RemoteException;

    void setMetadata(@Nullable Metadata3 metadata3) throws RemoteException;

    void setAdUnitId(String adUnitId) throws RemoteException;

    void setUserId(String userId) throws RemoteException;

    void setAdInfo(AdInfo adInfo) throws RemoteException;

    String getMediationAdapterClassName() throws RemoteException;

    AdEventListener getLegacyVideoListener() throws RemoteException;

    void setAdEventListener(@Nullable AdEventListener adEventListener) throws RemoteException;

    void setAppEventListener(@Nullable AdEventListener5 adEventListener5) throws RemoteException;

    void setRequestOptions(@Nullable zzee requestOptions) throws RemoteException;

    zzr getAdSize() throws RemoteException;

    void setAdSize(zzr adSize) throws RemoteException;

    /**
     * The declared return types do not follow the names: this getter yields IVideoController2 and
     * getVideoController yields AdResponse5, so rely on the types.
     */
    IVideoController2 getVideoListener() throws RemoteException;

    AdResponse5 getVideoController() throws RemoteException;

    void setAdConfiguration(@Nullable zzfw adConfiguration) throws RemoteException;

    void setContext(ObjectWrapper context) throws RemoteException;

    boolean isTestDevice() throws RemoteException;

    void setImpressionListener(ImpressionListener impressionListener) throws RemoteException;

    void setAdInfoService(AdInfoService adInfoService) throws RemoteException;

    void setLoadCallback(AdLoadCallback4 adLoadCallback4) throws RemoteException;

    /**
     * The mediation object and the adapter response string arrive together in one call.
     */
    void setMediationData(MediationData mediationData, String adapterResponse) throws RemoteException;

    void setAdResponse(@Nullable AdResponse2 adResponse) throws RemoteException;
}
