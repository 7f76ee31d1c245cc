/*
 * Mirrors connectivity into AppState: the platform calls onAvailable and onLost, which set the
 * shared network-available flag to true or false.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.Objects;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    public final AppState state;

    public NetworkStateCallback(final AppState state) {
        // A null state is rejected when the callback is built, not later when a callback fires.
        this.state = Objects.requireNonNull(state);
    }

    @Override
    public final void onAvailable(final Network network) {
        this.state.getNetworkAvailable().set(true);
    }

    @Override
    public final void onLost(final Network network) {
        this.state.getNetworkAvailable().set(false);
    }

}
