/*
 * Base store in which every put method throws UnsupportedOperationException and every get method
 * returns the caller's default. A subclass has to override both the put and the get for each type
 * it stores. A type left alone fails on write and always reads back as the default.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.Set;

public abstract class PreferenceDataStore {
    public void putStringSet(String key, @Nullable Set<String> values) {
        // Writes fail rather than being silently dropped, so a caller finds out at once that this
        // store lacks the type.
        throw new UnsupportedOperationException("Not implemented on this data store");
    }

    public void putInt(String key, int value) {
        throw new UnsupportedOperationException("Not implemented on this data store");
    }

    public void putFloat(String key, float value) {
        throw new UnsupportedOperationException("Not implemented on this data store");
    }

    public void putBoolean(String key, boolean value) {
        throw new UnsupportedOperationException("Not implemented on this data store");
    }

    public void putString(String key, @Nullable String value) {
        throw new UnsupportedOperationException("Not implemented on this data store");
    }

    public void putLong(String key, long value) {
        throw new UnsupportedOperationException("Not implemented on this data store");
    }

    @Nullable
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        // Reads never consult storage here. For example, getStringSet("k", null) returns null, and
        // getInt("k", 5) returns 5 whatever was put before.
        return defValues;
    }

    @Nullable
    public String getString(String key, @Nullable String defValue) {
        return defValue;
    }

    public int getInt(String key, int defValue) {
        return defValue;
    }

    public float getFloat(String key, float defValue) {
        return defValue;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return defValue;
    }

    public long getLong(String key, long defValue) {
        return defValue;
    }
}
