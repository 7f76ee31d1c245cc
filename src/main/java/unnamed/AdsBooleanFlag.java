/*
 * Boolean flag that reads its value from a Bundle, a JSON object or SharedPreferences, falling
 * back to the default given to the superclass, and writes it to a SharedPreferences editor under
 * its key.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class AdsBooleanFlag extends FlagValue {
    public AdsBooleanFlag(int i, String str, Boolean bool, Boolean bool2) {
        super(i, str, bool, bool2, null);
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        // Bundle keys carry a fixed prefix before the flag key, while the JSON and preferences
        // paths use the bare key; an absent key yields the default.
        if (bundle.containsKey("com.google.android.gms.ads.flag.".concat(getKey()))) {
            return Boolean.valueOf(bundle.getBoolean("com.google.android.gms.ads.flag.".concat(getKey())));
        }
        return (Boolean) getDefaultValue();
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Object obj) {
        Boolean value = (Boolean) obj;
        editor.putBoolean(getKey(), value.booleanValue());
    }

    @Override
    public final Object readFromJson(JSONObject jSONObject) {
        boolean optBoolean = jSONObject.optBoolean(getKey(), ((Boolean) getDefaultValue()).booleanValue());
        return Boolean.valueOf(optBoolean);
    }

    @Override
    public final Object readFromPreferences(SharedPreferences sharedPreferences) {
        return Boolean.valueOf(sharedPreferences.getBoolean(getKey(), (Boolean) getDefaultValue()));
    }
}
