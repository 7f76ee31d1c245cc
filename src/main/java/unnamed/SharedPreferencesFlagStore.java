/*
 * Reads typed flag values from SharedPreferences. When the stored value's type differs from the
 * one requested, it catches the ClassCastException and retries with a related type.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Objects;

public final class SharedPreferencesFlagStore implements KeyValueReader {

  public final SharedPreferences preferences;

  public SharedPreferencesFlagStore(
      FlagStoreOwner config,
      SharedPreferences preferences) {
    this.preferences = preferences;
    // config is checked for null but is not stored.
    Objects.requireNonNull(config);
  }

  @Override
  public final String getString(String key, String defaultValue) {
    return preferences.getString(key, defaultValue);
  }

  @Override
  public final Long getLong(String key, long defaultValue) {
    try {
      return preferences.getLong(key, defaultValue);
    } catch (ClassCastException e) {
      // A value stored as int is widened: with 5 stored as int, getLong throws, getInt returns 5
      // and the result is 5L. The default is narrowed to int for that retry.
      return (long) preferences.getInt(key, (int) defaultValue);
    }
  }

  @Override
  public final Double getDouble(String key, double defaultValue) {
    try {
      // Doubles are read as floats, so precision beyond float is lost. If the key holds a string
      // such as "2.5", that string is parsed instead, and a non-numeric string makes
      // Double.valueOf throw NumberFormatException.
      return (double) preferences.getFloat(key, (float) defaultValue);
    } catch (ClassCastException e) {
      return Double.valueOf(preferences.getString(key, String.valueOf(defaultValue)));
    }
  }

  @Override
  public final Boolean getBoolean(String key, boolean defaultValue) {
    try {
      return preferences.getBoolean(key, defaultValue);
    } catch (ClassCastException e) {
      // Boolean.valueOf yields true only for "true", ignoring case, so any other stored string
      // reads as false.
      return Boolean.valueOf(preferences.getString(key, String.valueOf(defaultValue)));
    }
  }
}
