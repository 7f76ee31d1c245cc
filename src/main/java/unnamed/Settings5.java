package unnamed;

import java.util.Map;

@Deprecated
public interface Settings5 extends SettingsBase {
   boolean isEnabled();

   @NonNull4
   Map getExtras();

   @NonNull4
   Options getConfig();

   float getScale();

   boolean isVisible();

   @Deprecated
   @NonNull4
   LegacyOptions getLegacyConfig();

   boolean isLocked();
}
