/*
 * A kept request type that hands every constructor argument, including the optional location and
 * label, unchanged to its base class and adds no behaviour of its own.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class LocationRequestParcel extends BaseRequestParcel {
    public LocationRequestParcel(
            @NonNull Context context,
            @NonNull String key,
            @NonNull Bundle params,
            @NonNull Bundle extras,
            boolean flag,
            @Nullable Location location,
            int first,
            int second,
            @Nullable String label,
            @NonNull String tag
    ) {
        // The arguments keep the same order as in the constructor's own parameter list.
        super(context, key, params, extras, flag, location, first, second, label, tag);
    }
}
