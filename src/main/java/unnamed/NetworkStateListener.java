package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.Objects;

/**
 * Listen the network state change
 *
 * <p>Reports network availability to the monitor.
 */
public final class NetworkStateListener extends ConnectivityManager.NetworkCallback {

    public final PreloadAdManager2 monitor;

    public NetworkStateListener(PreloadAdManager2 monitor) {
        // A null monitor fails here with NullPointerException rather than on the first network
        // callback.
        this.monitor = Objects.requireNonNull(monitor);
    }

    @Override
    public final void onAvailable(Network network) {
      // The network became available.
      monitor.updatePausedState(true);
    }

    /**
     * Only the boolean reaches the monitor; which network was lost is not passed on.
     */
    @Override
    public final void onLost(Network network) {
      // The network was lost.
      monitor.updatePausedState(false);
    }
}
