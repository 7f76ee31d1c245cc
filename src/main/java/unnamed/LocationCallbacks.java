/*
 * Forwards location updates to a LocationReceiver: only notifyLocations does anything, calling
 * onLocationChanged once per location in list order, while the provider event, enabled, disabled
 * and status notifications have empty bodies and drop their arguments.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LocationCallbacks {

    public static void notifyProviderEvent(LocationReceiver transport, int event) {
    }

    public static void notifyLocations(LocationReceiver transport, @NonNull List<Location> locations) {
        int size = locations.size();
        // An empty list makes no calls; indexed access walks the list without an iterator.
        for (int i = 0; i < size; i++) {
            Location location = locations.get(i);
            transport.onLocationChanged(location);
        }
    }

    public static void notifyProviderEnabled(LocationReceiver transport, @NonNull String provider) {
    }

    public static void notifyProviderDisabled(LocationReceiver transport, @NonNull String provider) {
    }

    public static void notifyStatusChanged(LocationReceiver transport, @NonNull String provider, int status, @Nullable Bundle extras) {
    }
}
