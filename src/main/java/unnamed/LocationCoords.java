/*
 * Static helpers that read latitude and longitude from an Android Location, each returning the
 * platform getter's value directly.
 */
package unnamed;

import android.location.Location;
import org.jetbrains.annotations.NotNull;

public final class LocationCoords {
  public static final double getLatitude(@NotNull Location location) {
    return location.getLatitude();
  }

  public static final double getLongitude(@NotNull Location location) {
    return location.getLongitude();
  }

}
