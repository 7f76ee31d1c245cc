/*
 * Declares a settings store with paired getters and setters for flags, counters, limits,
 * timestamps, an identifier, token, session id, version number and name, and JSON settings. It
 * also exposes current and previous SettingsEntry snapshots, listener registration and a clear
 * operation. Storage, persistence and listener timing are left entirely to implementations.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AdSettings {

    void init(Context context);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    int getMode();

    boolean isConfigured();

    SettingsEntry getCurrentEntry();

    SettingsEntry getPreviousEntry();

    long getLastUpdateMillis();

    long getLastSyncMillis();

    JSONObject getJsonSettings();

    void clear();

    int getVersion();

    /**
     * The identifier is annotated NonNull, so callers must not pass null here.
     */
    void setIdentifier(@NonNull String identifier);

    String getIdentifier();

    void setRequestCount(int count);

    boolean isRequestPending();

    void setLimit(int limit);

    boolean isLimited();

    void setStatus(int status);

    long getStartMillis();

    String getVersionName();

    void setVersion(int version);

    /**
     * The persist flag lets each call choose separately from the key and value; what persisting
     * means is up to the implementation.
     */
    void putValue(String key, String value, boolean persist);

    void setActive(boolean active);

    boolean isActive();

    void setMode(int mode);

    String getToken();

    String getSessionId();

    int getStatus();

    /**
     * May return null, as the annotation marks, so callers must check before use.
     */
    @Nullable
    String getCachedValue();

    void setCount(int count);

    void setToken(String token);

    void setConfigured(boolean configured);

    void setRequestPending(boolean pending);

    void setSessionId(String sessionId);

    void setLastUpdateMillis(long millis);

    boolean isLoaded();

    int getRequestCount();

    /**
     * Listeners are argument-free Runnables, so they receive no detail of what changed.
     */
    void addListener(Runnable listener);

    void setLastSyncMillis(long millis);

    int getLimit();

    void setVersionName(String versionName);

    void setLoaded(boolean loaded);

    void setStartMillis(long millis);

    void setCachedValue(String value);

    void setLimited(boolean limited);

    void setJsonSettings(String json);
}
