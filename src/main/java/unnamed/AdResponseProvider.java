/*
 * Builds a new AdResponseResult on each get call by pulling a parsed AdResponse3 and a JSONObject
 * from its two sources.
 */
package unnamed;

import org.json.JSONObject;

public final class AdResponseProvider implements Provider2 {

    public final DualTyped responseSource;
    public final DualTyped jsonSource;

    public AdResponseProvider(DualTyped responseSource, DualTyped jsonSource) {
        this.responseSource = responseSource;
        this.jsonSource = jsonSource;
    }

    public static AdResponseProvider of(DualTyped provider, DualTyped jsonProvider) {
        return new AdResponseProvider(provider, jsonProvider);
    }

    @Override
    public final Object get() {
        // The casts require responseSource to be a ClockProvider and jsonSource a
        // JsonObjectFactory; any other DualTyped fails here with ClassCastException.
        AdResponse3 response = ((ClockProvider) responseSource).get();
        JSONObject json = ((JsonObjectFactory) jsonSource).getJsonObject();
        return new AdResponseResult(response, json);
    }
}
