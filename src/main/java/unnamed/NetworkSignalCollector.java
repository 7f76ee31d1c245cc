/*
 * Gathers network and timing signals and serializes them. collectSignals asks the AdSignalsParams
 * source for a signals bundle and attaches a SignalsCallback to that future on the default
 * executor. getConnectionState and parseSignals read network fields from a bundle, and
 * encodeSignals combines their results with system settings, telephony state and the timing
 * counters into a byte array. parseSignals stores roamingStatus as a side effect that
 * encodeSignals reads, so it must run first or that field is still null when encoded.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.content.ContentResolver;
import android.content.Context;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import java.util.ArrayList;

/**
 * 收集设备的网络状态信息，并将其编码为字节数组。
 */
public final class NetworkSignalCollector extends BaseSignalCollector {
    public final Context context;
    public final AdSignalsParams bundleSource;
    public final TimingCounters statusProvider;
    public final TelephonyManager telephonyManager;
    public AudioState roamingStatus;
    /**
     * Keyed by NetworkInfo.DetailedState ordinal, so the int stored in the bundle must be such an
     * ordinal for a lookup to hit; it folds the detailed states into five coarse ConnectionState
     * values.
     */
    public static final SparseArray connectionStateMap;

    static {
        connectionStateMap = new SparseArray();
        connectionStateMap.put(NetworkInfo.DetailedState.CONNECTED.ordinal(), ConnectionState.CONNECTED);
        connectionStateMap.put(NetworkInfo.DetailedState.AUTHENTICATING.ordinal(), ConnectionState.CONNECTING);
        connectionStateMap.put(NetworkInfo.DetailedState.CONNECTING.ordinal(), ConnectionState.CONNECTING);
        connectionStateMap.put(NetworkInfo.DetailedState.OBTAINING_IPADDR.ordinal(), ConnectionState.CONNECTING);
        connectionStateMap.put(NetworkInfo.DetailedState.DISCONNECTING.ordinal(), ConnectionState.DISCONNECTING);
        connectionStateMap.put(NetworkInfo.DetailedState.BLOCKED.ordinal(), ConnectionState.DISCONNECTED);
        connectionStateMap.put(NetworkInfo.DetailedState.DISCONNECTED.ordinal(), ConnectionState.DISCONNECTED);
        connectionStateMap.put(NetworkInfo.DetailedState.FAILED.ordinal(), ConnectionState.DISCONNECTED);
        connectionStateMap.put(NetworkInfo.DetailedState.IDLE.ordinal(), ConnectionState.DISCONNECTED);
        connectionStateMap.put(NetworkInfo.DetailedState.SCANNING.ordinal(), ConnectionState.DISCONNECTED);
        connectionStateMap.put(NetworkInfo.DetailedState.SUSPENDED.ordinal(), ConnectionState.SUSPENDED);
        connectionStateMap.put(NetworkInfo.DetailedState.CAPTIVE_PORTAL_CHECK.ordinal(), ConnectionState.CONNECTING);
        connectionStateMap.put(NetworkInfo.DetailedState.VERIFYING_POOR_LINK.ordinal(), ConnectionState.CONNECTING);
    }

    public NetworkSignalCollector(Context context, AdSignalsParams adSignalsParams, TimingCounters timingCounters, DatabaseHolder databaseHolder, AdSettings adSettings) {
        super(databaseHolder, adSettings);
        this.context = context;
        this.bundleSource = adSignalsParams;
        this.statusProvider = timingCounters;
        // The "phone" service is cast straight to TelephonyManager and kept for the cellular state
        // lookup in encodeSignals.
        Object systemService = context.getSystemService("phone");
        this.telephonyManager = (TelephonyManager) systemService;
    }

    public final void collectSignals(boolean flag) {
        // An empty Bundle is passed to getSignals; the flag is only carried into the callback.
        Bundle bundle = new Bundle();
        Futures.addCallback(bundleSource.getSignals(bundle), new SignalsCallback(this, flag), Scopes.defaultExecutor);
    }

    public static final ConnectionState getConnectionState(Bundle bundle) {
        Bundle deviceBundle = BundleUtils.getBundle(bundle, "device");
        Bundle networkBundle = BundleUtils.getBundle(deviceBundle, "network");
        // A missing active_network_state reads as -1, which has no entry, so the result is
        // UNSPECIFIED; an ordinal without an entry behaves the same. E.g. the CONNECTED ordinal
        // maps to CONNECTED, and SCANNING maps to DISCONNECTED.
        return (ConnectionState) connectionStateMap.get(networkBundle.getInt("active_network_state", -1), ConnectionState.UNSPECIFIED);
    }

    public final NetworkConnectionInfo parseSignals(Bundle bundle) {
        SignalsRequestBuilder builder = NetworkConnectionInfo.newBuilder();
        // A missing "cnt" reads as -2, which takes the default branch: kind
        // NETWORKTYPE_UNSPECIFIED and roamingStatus ENUM_FALSE.
        int networkType = bundle.getInt("cnt", -2);
        int subType = bundle.getInt("", 0);
        // For -1 only roamingStatus is set to ENUM_TRUE; kind and mode stay unset on the builder.
        if (networkType == -1) {
            roamingStatus = AudioState.ENUM_TRUE;
        } else {
            roamingStatus = AudioState.ENUM_FALSE;
            switch (networkType) {
                case 0:
                    builder.setKind(NetworkType.CELL);
                    break;
                case 1:
                    builder.setKind(NetworkType.WIFI);
                    break;
                default:
                    builder.setKind(NetworkType.NETWORKTYPE_UNSPECIFIED);
                    break;
            }
            // The mode is chosen from the subtype even when the kind is WIFI; e.g. cnt 0 with
            // subtype 13 gives CELL and LTE, while subtype 0 gives the unspecified mode.
            switch (subType) {
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                case 16:
                    builder.setMode(CellularNetworkType.TWO_G);
                    break;
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15:
                case 17:
                    builder.setMode(CellularNetworkType.THREE_G);
                    break;
                case 13:
                    builder.setMode(CellularNetworkType.LTE);
                    break;
                default:
                    builder.setMode(CellularNetworkType.CELLULAR_NETWORK_TYPE_UNSPECIFIED);
                    break;
            }
        }
        return (NetworkConnectionInfo) builder.build();
    }

    public final byte[] encodeSignals(boolean flag, ArrayList arrayList, NetworkConnectionInfo networkConnectionInfo, ConnectionState connectionState) {
        AudioSettingsBuilder builder = AdFormatSettings.newBuilder();
        builder.addAllSignals(arrayList);
        Context context = this.context;
        ContentResolver contentResolver = context.getContentResolver();
        // Airplane mode and Wi-Fi come from global settings that default to 0 when absent, so a
        // missing setting encodes as ENUM_FALSE.
        builder.setAirplaneMode(booleanToEnum(Settings.Global.getInt(contentResolver, "airplane_mode_on", 0) != 0));
        builder.setCellularState(AdServices.telephonyInfo().getCellularState(context, this.telephonyManager));
        // The four timing values are all read from the same TimingCounters at encode time, not
        // when the signals were collected.
        TimingCounters timingCounters = this.statusProvider;
        builder.setEndTimeMs(timingCounters.getEndTimeMs());
        builder.setElapsedMs(timingCounters.getElapsedMs());
        builder.setRetryCount(timingCounters.getRetryCount());
        builder.setConnectionState(connectionState);
        builder.setNetworkConnectionInfo(networkConnectionInfo);
        // Reads the field that parseSignals last wrote; before any parse it is still null.
        builder.setRoamingStatus(this.roamingStatus);
        builder.setSignalFlag(booleanToEnum(flag));
        builder.setStartTimeMs(timingCounters.getStartTimeMs());
        builder.setRuntimeValue(AdServices.runtimeInfo().currentValue());
        builder.setWifiEnabled(booleanToEnum(Settings.Global.getInt(context.getContentResolver(), "wifi_on", 0) != 0));
        return ((AdFormatSettings) builder.build()).toByteArray();
    }

    public static final AudioState booleanToEnum(boolean z) {
        return z ? AudioState.ENUM_TRUE : AudioState.ENUM_FALSE;
    }

    public final TimingCounters getStatusProvider() {
        return statusProvider;
    }
}
