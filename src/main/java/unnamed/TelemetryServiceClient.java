/*
 * Configures a Google Play services connection to the client telemetry service. The base client
 * receives the Context, Looper, config and listeners. This class supplies the start action, the
 * interface descriptor, the required features, a minimum APK version and request extras taken from
 * TelemetryOptions.toBundle. asInterface returns the in-process TelemetryServiceProxy when
 * queryLocalInterface finds one under the descriptor, and otherwise wraps the binder in a new
 * proxy.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TelemetryServiceClient extends BaseServiceClient {
    public final TelemetryOptions argsProvider;

    public TelemetryServiceClient(Context context, Looper looper, ClientConfig clientConfig, TelemetryOptions telemetryOptions, LifecycleListener lifecycleListener, OnConnectionFailedListener failedListener) {
        super(context, looper, 270, clientConfig, lifecycleListener, failedListener);
        this.argsProvider = telemetryOptions;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    @Nullable
    public final IInterface asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // This string must equal the one from getDescriptor for the local lookup to match.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return localInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) localInterface : new TelemetryServiceProxy(iBinder);
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return TelemetryFeatures.FEATURES;
    }

    @Override
    @NonNull
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        return this.argsProvider.toBundle();
    }

    @Override
    @NonNull
    public final String getDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final boolean isTelemetryEnabled() {
        return true;
    }
}
