/*
 * Carries the base request configuration plus an AdSize. Every constructor argument except the
 * AdSize goes unchanged to BaseRequestParcel, and the AdSize is kept in a public final field that
 * getCallback also returns.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// ============================================
// CLASS: AdRequestState
// ============================================
/**
 * Request configuration that additionally carries an {@link AdSize}.
 */
@ParameterAnnotation
public class AdRequestState extends BaseRequestParcel {

    public final AdSize callback;

    public AdRequestState(
            @NonNull Context context,
            @NonNull String observer,
            @NonNull Bundle callback,
            @NonNull Bundle sub_type,
            boolean is_precontrol,
            @Nullable Location dest_observer,
            int rel_location_y,
            int locationParcel,
            @NonNull String destLocation,
            @NonNull AdSize rel_location_x,
            @NonNull String interacted) {
        super(context, observer, callback, sub_type, is_precontrol, dest_observer, rel_location_y, locationParcel, destLocation, interacted);
        // rel_location_x, the tenth parameter, is the only argument not forwarded to super, so the
        // AdSize lives only in this field.
        this.callback = rel_location_x;
    }

    @NonNull
    public AdSize getCallback() {
        return callback;
    }
}
