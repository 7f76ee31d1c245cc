/*
 * Binder interface for an ad service, since it extends IInterface. It has getters for metadata, a
 * bundle, the ad unit ID, load state and last-update time, and calls that load ads, register
 * listeners and callbacks, and set options such as mute, timeout and immersive mode. Every method
 * declares RemoteException, so each call can fail across the process boundary and callers must
 * handle that.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.internal.ads.zzccb;

public interface AdServiceInterface extends IInterface {
    AdMetadata getAdMetadata() throws RemoteException;

    Bundle getBundle() throws RemoteException;

    String getAdUnitId() throws RemoteException;

    boolean isLoaded() throws RemoteException;

    long getLastUpdated() throws RemoteException;

    AdResponse5 getAdResponse() throws RemoteException;

    /**
     * Marked nullable, so callers must check the result before using it.
     */
    @Nullable
    String getOptionalString() throws RemoteException;

    void initialize(ObjectWrapper wrapper) throws RemoteException;

    void setMuted(ObjectWrapper wrapper, boolean muted) throws RemoteException;

    void loadAd(zzm request, RemoteService service) throws RemoteException;

    void loadAdSilently(zzm request, RemoteService service) throws RemoteException;

    void setContentListener(ContentListener listener) throws RemoteException;

    void setAdInfo(AdInfo adInfo) throws RemoteException;

    void setTimeout(long timeout) throws RemoteException;

    void setRemoteCallback(RemoteCallback3 callback) throws RemoteException;

    void setResultListener(ResultListener5 listener) throws RemoteException;

    void setImmersiveMode(boolean immersive) throws RemoteException;

    void setCallback(zzccb callback) throws RemoteException;
}
