/*
 * Abstract settings entry point whose single shared instance is a SettingsImpl held in the nested
 * Holder class, which the JVM initialises only when getInstance first reads it. Subclasses supply
 * the session and the listener registration.
 */
package unnamed;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@Keep
public abstract class Settings2 {
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public Settings2() {
    }

    @NonNull
    public static Settings2 getInstance() {
        return Holder.INSTANCE;
    }

    @NonNull
    public abstract Session getSession();

    public abstract void registerListener(@Nullable ClientDelegate clientDelegate);

    public static class Holder {
        public static final Settings2 INSTANCE = new SettingsImpl();
    }
}
