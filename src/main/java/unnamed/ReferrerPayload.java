/*
 * Immutable holder of a key, three flags and a Bundle, stored as passed; the constructor takes
 * them in the order key, enabled, active, secure, extras.
 */
package unnamed;

import android.os.Bundle;

public final class ReferrerPayload{
    public final boolean secure;
    public final boolean enabled;
    public final boolean active;
    public final String key;
    /** Extra data. */
    public final Bundle extras;
    public ReferrerPayload(String key, boolean enabled, boolean active, boolean secure, Bundle extras) {
        this.key = key;
        this.enabled = enabled;
        this.active = active;
        this.secure = secure;
        this.extras = extras;
    }

}
