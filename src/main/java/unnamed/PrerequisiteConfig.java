/*
 * Holds two prerequisite counts and a notification-flow flag, read from JSON by fromJson.
 */
package unnamed;

import androidx.annotation.Nullable;
import org.json.JSONObject;

/**
 * Prerequisite counts and the notification flow setting.
 */
public abstract class PrerequisiteConfig {
  public abstract int getImpressionPrerequisite();

  public abstract int getClickPrerequisite();

  public abstract boolean isNotificationFlowEnabled();

  public static PrerequisiteConfig fromJson(@Nullable JSONObject json) {
    // A null object gives the same result as an empty one: 0, 0, false.
    if (json == null) {
      return new PrerequisiteConfigImpl(0, 0, false);
    }
    // optInt and optBoolean fall back to 0 or false when a key is missing or cannot be read as
    // that type.
    int impressionCount = json.optInt("impression_prerequisite", 0);
    int clickPrerequisite = json.optInt("click_prerequisite", 0);
    boolean notificationFlowEnabled = json.optBoolean("notification_flow_enabled", false);
    return new PrerequisiteConfigImpl(impressionCount, clickPrerequisite, notificationFlowEnabled);
  }
}
