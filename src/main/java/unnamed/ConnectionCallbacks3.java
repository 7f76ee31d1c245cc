/*
 * Connects to a remote ad service and reports the outcome to a RemoteCallback2 listener. connect
 * creates a RemoteServiceClient that receives its own connection callbacks and starts it.
 * onConnected initializes the remote service with the stored version info and signals success.
 * Suspension, failure, or a RemoteException during initialization all go to the listener's
 * onError. The lock, isBound, destroyed and serviceHolder state come from RemoteAdConnection.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.common.ConnectionResult;

public final class ConnectionCallbacks3 extends RemoteAdConnection {

  public final Context context;
  public final VersionInfoParcel versionInfo;
  public final RemoteCallback2 listener;

  public ConnectionCallbacks3(
      Context context, VersionInfoParcel versionInfoParcel, RemoteCallback2 remoteCallback,
      ConnectionSettings connectionSettings) {
    this.context = context;
    this.versionInfo = versionInfoParcel;
    this.listener = remoteCallback;
  }

  public final void connect() {
    synchronized (lock) {
      // isBound is set here and never cleared, so later calls do nothing.
      if (!isBound) {
        isBound = true;
        Looper looper = ServiceLocator.getServices().getLooper();
        Context context2 = this.context;
        serviceHolder = new RemoteServiceClient(
            context2, looper, this, this);
        serviceHolder.connect();
      }
    }
  }

  @Override
  public final void onConnectionSuspended(int cause) {
    int logLevel = AdsLog.logMessagesLevel;
    Logger2.logInfo("Cannot connect to remote service, fallback to local instance.");
    // The capacity is the digit count of cause plus 33, the length of the prefix appended next; a
    // cause of 2 yields "Connection suspended with cause: 2".
    StringBuilder sb = new StringBuilder(String.valueOf(cause).length() + 33);
    sb.append("Connection suspended with cause: ");
    sb.append(cause);
    RemoteException e = new RemoteException(sb.toString());
    listener.onError(e);
  }

  @Override
  public final void onConnected(@Nullable Bundle connectionHint) {
    synchronized (lock) {
      // The flag ensures that initialize and onSuccess run at most once, even if onConnected is
      // delivered again.
      if (!destroyed) {
        destroyed = true;
        try {
          serviceHolder.getService().initialize(versionInfo.Ooooo00);
          listener.onSuccess();
        } catch (RemoteException e) {
          listener.onError(e);
        }
      }
    }
  }

  @Override
  public final void onConnectionFailed(@rx ConnectionResult connectionResult) {
    super.onConnectionFailed(connectionResult);
    RemoteException e = new RemoteException("Connection failed: ".concat(String.valueOf(connectionResult.OooOOO0())));
    listener.onError(e);
  }
}
