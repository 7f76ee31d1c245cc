/*
 * Static create builds a ConnectionCallbacks3 straight from its four arguments. The factory
 * instance itself keeps no state.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class InitializerFactory implements Provider2 {
  public InitializerFactory() {
    // do nothing
  }

  public static ConnectionCallbacks3 create(Context context,
      VersionInfoParcel versionInfoParcel, RemoteCallback2 remoteCallback, ConnectionHelper connectionHelper) {
    return new ConnectionCallbacks3(context, versionInfoParcel, remoteCallback, connectionHelper);
  }

  @Override
  public final Object get() {
    throw null;
  }
}
