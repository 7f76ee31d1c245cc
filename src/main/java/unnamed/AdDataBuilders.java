/*
 * Static factory that returns a new AdData.Builder on every call.
 */
package unnamed;

import android.adservices.common.AdData;

public final class AdDataBuilders {
    public static AdData.Builder createBuilder() {
        return new AdData.Builder();
    }
}
