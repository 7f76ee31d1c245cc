/*
 * Static factory that returns a new JoinCustomAudienceRequest.Builder on every call.
 */
package unnamed;

import android.adservices.customaudience.JoinCustomAudienceRequest;

public final class JoinCustomAudienceBuilders {
    public static JoinCustomAudienceRequest.Builder createBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }
}
