/*
 * Provides a float-valued flag that FlagValue reads from a Bundle, a JSON object or
 * SharedPreferences, and writes to a preferences editor. Every source falls back to the flag's
 * default value when its key is missing.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class FloatFlag extends FlagValue {
  public FloatFlag(
      int version,
      String name,
      Float defaultValue,
      Float externalValue) {
    // The version argument is not forwarded; 1 is passed instead, and no separate default-only
    // value is given.
    super(1, name, defaultValue, externalValue, null);
  }

  @Override
  public final Object loadFromBundle(Bundle bundle) {
    // Bundle keys carry the ads flag prefix before the flag name, while the JSON and preference
    // lookups use the bare name.
    if (bundle.containsKey("com.google.android.gms.ads.flag.".concat(getFlagName()))) {
      return bundle.getFloat("com.google.android.gms.ads.flag.".concat(getFlagName()));
    }
    return getDefaultValue();
  }

  @Override
  public final void saveToEditor(final SharedPreferences.Editor editor, Object o) {
    Float floatValue = (Float) o;
    // Unboxes the value, so it must be a Float.
    editor.putFloat(getFlagName(), floatValue);
  }

  @Override
  public final Object readFromJson(JSONObject jSONObject) {
    // optDouble returns a double, which is narrowed back to float. A non-numeric value yields the
    // default.
    return (float) jSONObject.optDouble(getFlagName(), (Float)this.getDefaultValue());
  }

  @Override
  public final Object loadFromPreferences(SharedPreferences sharedPreferences) {
    return sharedPreferences.getFloat(this.getFlagName(), (Float)this.getDefaultValue());
  }
}
