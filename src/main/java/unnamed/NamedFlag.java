package unnamed;

import androidx.annotation.NonNull;

/**
 * A toggle state paired with a non-null text label.
 */
public interface NamedFlag {
   boolean isEnabled();

   @NonNull
   String getLabel();
}
