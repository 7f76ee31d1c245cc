/*
 * Deprecated read-only settings interface exposing flags, a scale, extras and configuration
 * objects.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.util.Map;

@Deprecated
public interface Settings5 extends SettingsBase {
   boolean isEnabled();

   @NonNull
   Map getExtras();

   @NonNull
   Options getConfig();

   float getScale();

   boolean isVisible();

   @Deprecated
   @NonNull
   LegacyOptions getLegacyConfig();

   boolean isLocked();
}
