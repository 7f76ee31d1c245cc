/*
 * Builds the API client for this service: createClient casts the opaque options object to
 * ClientOptions and passes every other argument straight to a new TelemetryServiceClient.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilderFactory extends Api.ClientBuilder {
    @Override
    public final Api.Client createClient(Context context, Looper looper, ClientSettings clientSettings, Object options, LifecycleListener connected, OnConnectionFailedListener connectionFailed) {
        return new TelemetryServiceClient(context, looper, clientSettings, (ClientOptions) options, connected, connectionFailed);
    }
}
