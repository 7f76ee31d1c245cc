/*
 * Builds a RemoteServiceClient from the context, looper, settings and both connection listeners;
 * the options object must be a ClientOptions, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory5 extends ServiceApi.ClientBuilder {
  @Override
  public final ServiceApi.Client buildClient(Context context, Looper looper, ClientSettings settings,
      Object obj, LifecycleListener connectionCallbacks,
      OnConnectionFailedListener onConnectionFailedListener) {
    ServiceApi.Options.ClientOptions clientOptions = (ServiceApi.Options.ClientOptions) obj;
    return new RemoteServiceClient(context, looper, settings, connectionCallbacks, onConnectionFailedListener);
  }
}
