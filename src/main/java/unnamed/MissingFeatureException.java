/*
 * Unchecked exception that carries the missing Feature and builds its message from it.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import androidx.annotation.NonNull;

/**
 * An {@link UnsupportedOperationException} indicating that a {@link Feature} is missing.
 */
public final class MissingFeatureException extends UnsupportedOperationException {

  public final Feature feature;

  @ApiMarker7
  public MissingFeatureException(@NonNull Feature feature) {
    this.feature = feature;
  }

  @NonNull @Override public String getMessage() {
    String message = "Missing ";
    String string = String.valueOf(feature);
    // String.valueOf turns a null feature into "null", giving "Missing null"; only an empty
    // toString yields the bare "Missing ".
    return string.length() != 0 ? message.concat(string) : new String(message);
  }
}
