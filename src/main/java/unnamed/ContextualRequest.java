/*
 * Request parcel type that adds no state or behavior of its own: its constructor forwards the
 * context, ad unit id, both bundles, cache flag, optional location, two integer codes, optional
 * event name and project id unchanged to BaseRequestParcel.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@ParameterAnnotation
public class ContextualRequest extends BaseRequestParcel {

  public ContextualRequest(@NonNull Context context, @NonNull String adUnitId,
      @NonNull Bundle args, @NonNull Bundle mediationExtra, boolean cacheAd, @Nullable Location locationData,
      int familyACJ, int serverCode, @Nullable String instrumentationEvent, @NonNull String projID) {
    super(context, adUnitId, args, mediationExtra, cacheAd, locationData, familyACJ, serverCode,
        instrumentationEvent, projID);
  }
}
