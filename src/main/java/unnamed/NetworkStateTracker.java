/*
 * Tracks the current network's capabilities and reports them as parameters. register() adds a
 * default-network callback on a background executor, and the callback is expected to store updates
 * through the synchronized setter. appendNetworkInfo reads a snapshot of that field and writes the
 * raw capabilities plus a numeric transport code. The config and view hooks add nothing.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.view.View;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class NetworkStateTracker implements ParamProvider, InfoCollector {

  public final Context context;
  public final ExecutorService executor;

  public NetworkCapabilities networkCapabilities = null;

  public NetworkStateTracker(Context context, ExecutorService executor) {
    this.context = context;
    this.executor = executor;
  }

  public final synchronized void setNetworkCapabilities(NetworkCapabilities networkCapabilities) {
    this.networkCapabilities = networkCapabilities;
  }

  @Override
  public final AsyncResult register() {
    // Below API 24 there is no default-network callback, so an already completed result is
    // returned and capabilities stay null.
    if (Build.VERSION.SDK_INT < 24) return AsyncResults.immediateVoid();
    return AsyncResults.submit(
        () -> {
          // The lambda checks the SDK level again so the API-24 call stays guarded inside the
          // deferred code.
          if (Build.VERSION.SDK_INT >= 24) {
            NetworkCapabilitiesCallback callback = new NetworkCapabilitiesCallback(this);
            // Any failure while registering is swallowed, leaving capabilities null, so
            // appendNetworkInfo reports type -1.
            try {
              ConnectivityManager manager =
                  (ConnectivityManager)
                      context.getSystemService(Context.CONNECTIVITY_SERVICE);
              if (manager != null) {
                manager.registerDefaultNetworkCallback(callback);
              }
            } catch (Throwable ignored) {
            }
          }
        },
        executor);
  }

  @Override
  public final void appendConfig(Map map) {}

  @Override
  public final void appendViewInfo(
      Map appendTo, Context context, View rootView) {}

  @Override
  public final void appendNetworkInfo(Map appendTo) {
    // Reads the field once under the lock, so both entries below describe the same snapshot even
    // if the callback updates it meanwhile.
    NetworkCapabilities current;
    synchronized (this) {
      current = networkCapabilities;
    }

    appendTo.put("ntc", current);

    // VPN is checked first, so a network with both VPN and Wi-Fi transports gives 2, not 1. Wi-Fi
    // alone gives 1, cellular gives 0, and no capabilities or any other transport gives -1.
    long type;
    synchronized (this) {
      if (current == null) {
        type = -1;
      } else if (current.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
        type = 2;
      } else if (current.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
        type = 1;
      } else if (current.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
        type = 0;
      } else {
        type = -1;
      }
    }

    appendTo.put("nt", type);
  }
}
