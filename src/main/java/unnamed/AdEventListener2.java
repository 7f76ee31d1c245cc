/*
 * Declares the callbacks an ad component reports through: ad lifecycle events such as load, open,
 * click, impression and close, video playback and mute changes, load or show failures with an int
 * code, and events carrying strings, metadata, a session or the zze and zzcbg types. It extends
 * Android's IInterface, so every method declares RemoteException for calls that cross a Binder
 * connection.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzcbg;

public interface AdEventListener2 extends IInterface {
    void onAdClosed() throws RemoteException;

    void onAdOpened() throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAdImpression() throws RemoteException;

    void onAdLeftApplication() throws RemoteException;

    void onAdRequested() throws RemoteException;

    void onAdLoaded() throws RemoteException;

    void onVideoPlayed() throws RemoteException;

    void onVideoEnded() throws RemoteException;

    void onVideoStarted() throws RemoteException;

    void onVideoMuted() throws RemoteException;

    void onVideoUnmuted() throws RemoteException;

    /**
     * The interface gives no meaning to the int codes; only an implementation interprets them.
     */
    void onAdFailedToLoad(int errorCode) throws RemoteException;

    void onAdFailedToShow(int errorCode) throws RemoteException;

    void onAppEvent(zze error) throws RemoteException;

    void onAdRequestInfo(zze error) throws RemoteException;

    void onAdMetadataChanged(AdMetadata metadata) throws RemoteException;

    void onCustomEvent(String name, String data) throws RemoteException;

    void onConsentResult(RemoteSessionInterface2 session, String value) throws RemoteException;

    void onRewardedVideo(zzcbg reward) throws RemoteException;

    void onErrorReported(int code, String message) throws RemoteException;

    void onMessage(String message) throws RemoteException;
}
