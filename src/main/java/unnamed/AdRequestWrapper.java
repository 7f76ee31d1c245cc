/*
 * Request parcel type that adds no state or behavior of its own; its constructor forwards all ten
 * arguments, in the same order and unchanged, to BaseRequestParcel.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import androidx.annotation.Nullable;

@ParameterAnnotation
public class AdRequestWrapper extends BaseRequestParcel {

    public AdRequestWrapper(@rx Context context, @rx String url, @rx Bundle adUnit, @rx Bundle additionalParameters, boolean placement, @Nullable Location location, int userAge, int adFlags, @Nullable String isTestDevice, @rx String renderedBody) {
        super(context, url, adUnit, additionalParameters, placement, location, userAge, adFlags, isTestDevice, renderedBody);
    }
}
