/*
 * Base class for typed configuration flags. Each flag holds an id, a name, a default value and a
 * remote value, and registers itself with ConfigManager's registry while it is being constructed.
 * Subclasses read values from a Bundle, JSON or SharedPreferences and write them to a preferences
 * editor. getValue picks one of the two stored values depending on whether the value store has
 * remote values enabled, while getValueFromConfig asks the value store directly.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public abstract class FlagValue {
  public final int id;
  public final String name;
  public final Object defaultValue;
  public final Object remoteValue;

  public FlagValue(int id, String name, Object defaultValue, Object remoteValue, byte[] initFlag) {
    this.id = id;
    this.name = name;
    this.defaultValue = defaultValue;
    this.remoteValue = remoteValue;
    // This runs before any subclass constructor body, so the registry receives the flag before the
    // subclass's own fields are set.
    ConfigManager.getRegistry().register(this);
  }

  public static FlagValue createLongFlag(int id, String name, long defaultValue, long initFlag) {
    // The id argument is not used; every flag made by this and the next two factories gets id 1.
    return new LongFlag(1, name, defaultValue, initFlag);
  }

  public static FlagValue createIntFlag(int id, String name, int defaultValue, int initFlag) {
    return new IntFlag(1, name, defaultValue, initFlag);
  }

  public static FlagValue createFloatFlag(int id, String name, float defaultValue, float initFlag) {
    return new FloatFlag(1, name, defaultValue, initFlag);
  }

  public static FlagValue createExperimentIdFlag(int id, String name) {
    // Neither parameter is used: the flag gets id 1 and a fixed name, and it is also registered as
    // the experiment ID.
    ExperimentIdFlag experimentIdFlag = new ExperimentIdFlag(1, "gads:sdk_core_constants:experiment_id", null, null);
    ConfigManager.getRegistry().registerExperimentId(experimentIdFlag);
    return experimentIdFlag;
  }

  public static FlagValue createExperimentIdServiceFlag(int id, String name) {
    // Works like the factory above, but uses the service name and the service registration.
    ExperimentIdFlag experimentIdFlagService = new ExperimentIdFlag(1, "gads:sdk_core_constants_service:experiment_id", null, null);
    ConfigManager.getRegistry().registerExperimentIdService(experimentIdFlagService);
    return experimentIdFlagService;
  }

  public final Object getValue() {
    // Example: with a default of 5 and a remote value of 7, this returns 7 when remote values are
    // enabled and 5 otherwise.
    return ConfigManager.getValueStore().isRemoteEnabled() ? this.remoteValue : this.defaultValue;
  }

  public abstract Object loadFromBundle(Bundle bundle);

  public abstract void saveToEditor(SharedPreferences.Editor editor, Object value);

  public abstract Object readFromJson(JSONObject jsonObject);

  public abstract Object loadFromPreferences(SharedPreferences sharedPreferences);

  public final String getName() {
    return this.name;
  }

  public final Object getValueFromConfig() {
    return ConfigManager.getValueStore().getValue(this);
  }

  public final int getId() {
    return this.id;
  }
}
