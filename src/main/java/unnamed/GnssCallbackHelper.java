/*
 * Delivers a GNSS measurements event to the given callback through a static call.
 */
package unnamed;

import android.location.GnssMeasurementsEvent;

public final class GnssCallbackHelper {

    public static void dispatch(GnssMeasurementsEvent.Callback callback, GnssMeasurementsEvent event) {
        callback.onGnssMeasurementsReceived(event);
    }
}
