/*
 * Forwards connectivity callbacks to a NetworkCapabilityListener: changed capabilities are passed
 * through, and a lost network is reported as null capabilities.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.Objects;

public final class NetworkCapabilityCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkCapabilityListener listener;

    public NetworkCapabilityCallback(NetworkCapabilityListener NetworkCapabilityListener) {
        Objects.requireNonNull(NetworkCapabilityListener);
        this.listener = NetworkCapabilityListener;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        // The lock is the listener's class, not this instance, so calls from every callback object
        // run one at a time along with any other code holding that class lock.
        synchronized (NetworkCapabilityListener.class) {
            this.listener.onCapabilities(networkCapabilities);
        }
    }

    @Override
    public final void onLost(Network network) {
        synchronized (NetworkCapabilityListener.class) {
            // Null means no network. The lost Network itself is not passed on.
            this.listener.onCapabilities(null);
        }
    }
}
