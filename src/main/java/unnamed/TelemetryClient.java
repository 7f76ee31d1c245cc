package unnamed;

import com.google.android.gms.common.internal.TelemetryData;
import androidx.annotation.NonNull;

@ApiMarker7
public interface TelemetryClient extends HasApiKey<TelemetryOptions> {
    /**
     * The returned task carries no value, so only its success or failure matters.
     */
    @ApiMarker7
    @NonNull
    Task6<Void> sendTelemetry(@NonNull TelemetryData telemetryData);
}
