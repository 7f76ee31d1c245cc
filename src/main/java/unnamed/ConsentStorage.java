/*
 * Buffers typed writes into SharedPreferences editors, keeping one editor per preferences-file
 * name, created on first use and then reused. putValue resolves a consent key into a file name and
 * a key, chooses that file's editor and writes according to the value's runtime type. Nothing
 * reaches storage until commitAll commits every editor opened so far. Integer values whose key is
 * in CONSENT_KEYS are also kept in cache, which clearCache empties.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class ConsentStorage {
    /**
     * Only Integer values stored under these names are copied into cache.
     */
    public static final KeySet CONSENT_KEYS = KeySet.of("UMP_CoMoAdStoragePurposeConsentStatus", "UMP_CoMoAdUserDataPurposeConsentStatus", "UMP_CoMoAdPersonalizationPurposeConsentStatus", "UMP_CoMoAnalyticsStoragePurposeConsentStatus", "IABTCF_gdprApplies");

    public final Context context;
    public final Map cache = new HashMap();
    /**
     * Maps a preferences-file name to its editor; entries are never removed, so each commitAll
     * commits every editor opened since construction.
     */
    public final Map editors = new HashMap();

    public ConsentStorage(Context context) {
        this.context = context;
    }

    public static SharedPreferences.Editor editorOf(ConsentStorage storage, String identifier) {
        return storage.getEditor(identifier);
    }

    public final Map getCache() {
        return this.cache;
    }

    public final void commitAll() {
        for (SharedPreferences.Editor editor : (Collection<SharedPreferences.Editor>) this.editors.values()) {
            // commit() writes synchronously on the calling thread.
            editor.commit();
        }
    }

    public final void clearCache() {
        this.cache.clear();
    }

    public final SharedPreferences.Editor getEditor(String identifier) {
        Map map = this.editors;
        if (!map.containsKey(identifier)) {
            // Mode 0 is Context.MODE_PRIVATE.
            map.put(identifier, this.context.getSharedPreferences(identifier, 0).edit());
        }
        return (SharedPreferences.Editor) map.get(identifier);
    }

    public final boolean putValue(String consentKey, @Nullable Object consentValue) {
        StorageKey consentKeyParts = StorageKeyResolver.resolve(this.context, consentKey);
        // A key that cannot be resolved writes nothing and reports false.
        if (consentKeyParts == null) {
            return false;
        }
        SharedPreferences.Editor editor = getEditor(consentKeyParts.prefsName);
        if (consentValue instanceof Integer) {
            Integer value = (Integer) consentValue;
            int intValue = value.intValue();
            String name = consentKeyParts.key;
            editor.putInt(name, intValue);
            // The check uses the resolved key, not the raw consentKey passed in.
            if (CONSENT_KEYS.contains(name)) {
                this.cache.put(name, value);
            }
        } else if (consentValue instanceof Long) {
            editor.putLong(consentKeyParts.key, ((Long) consentValue).longValue());
        } else if (consentValue instanceof Double) {
            // SharedPreferences has no double type, so the value is narrowed to the nearest float.
            editor.putFloat(consentKeyParts.key, ((Double) consentValue).floatValue());
        } else if (consentValue instanceof Float) {
            editor.putFloat(consentKeyParts.key, ((Float) consentValue).floatValue());
        } else if (consentValue instanceof Boolean) {
            editor.putBoolean(consentKeyParts.key, ((Boolean) consentValue).booleanValue());
        } else {
            // null and every unsupported type end here and return false, leaving the editor
            // untouched.
            if (!(consentValue instanceof String)) {
                return false;
            }
            editor.putString(consentKeyParts.key, (String) consentValue);
        }
        return true;
    }
}
