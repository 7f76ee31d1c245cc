/*
 * Sends TelemetryData and returns a Play services Task with a Void result; HasApiKey ties the
 * client to TelemetryLoggingOptions.
 */
package unnamed;

import com.google.android.gms.common.api.HasApiKey;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.tasks.Task;
import androidx.annotation.NonNull;

@ApiMarker7
public interface TelemetryClient extends HasApiKey<TelemetryLoggingOptions> {
    @ApiMarker7
    @NonNull
    Task<Void> sendTelemetry(@NonNull TelemetryData telemetryData);
}
