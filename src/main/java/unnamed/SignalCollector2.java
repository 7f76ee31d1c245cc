/*
 * Collects telephony and network state as a NetworkSnapshot by submitting a callable to the given
 * executor, so collect itself touches no system service. The callable always reads the network
 * operator and phone type. Only when ACCESS_NETWORK_STATE is granted does it also read the active
 * network's type, detailed state and metered flag. These values are combined with the cellular
 * network type from deviceInfo, and getVersion reports 39.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.concurrent.Callable;

public final class SignalCollector2 implements InfoProvider {
    public final ListeningExecutorService2 executor;
    public final Context context;

    public SignalCollector2(ListeningExecutorService2 executor, Context context) {
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final ResultFuture collect() {
        Callable callable = () -> {
            Context context = this.context;
            // "phone" is the telephony service name, and the cast assumes the service is present.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            String networkOperator = telephonyManager.getNetworkOperator();
            int phoneType = telephonyManager.getPhoneType();
            ServiceLocator.adUtil();
            boolean hasNetworkPermission = AdUtil.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE");
            // Stays -1 when the permission is missing or there is no active network.
            int detailedState = -1;
            int networkType;
            boolean activeNetworkMetered;
            if (hasNetworkPermission) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    networkType = activeNetworkInfo.getType();
                    // Stores the ordinal of NetworkInfo.DetailedState, so the number depends on
                    // that enum's declaration order.
                    detailedState = activeNetworkInfo.getDetailedState().ordinal();
                } else {
                    // -1 means the permission is held but no network is active, which is distinct
                    // from -2 for a missing permission.
                    networkType = -1;
                }
                // Queried even when there is no active network.
                activeNetworkMetered = connectivityManager.isActiveNetworkMetered();
            } else {
                // -2 marks a missing ACCESS_NETWORK_STATE permission
                activeNetworkMetered = false;
                networkType = -2;
            }
            return new NetworkSnapshot(networkOperator, networkType, ServiceLocator.deviceInfo().getCellularNetworkType(context), phoneType, activeNetworkMetered, detailedState);
        };
        return this.executor.submitCallableListenable(callable);
    }

    @Override
    public final int getVersion() {
        return 39;
    }
}
