/*
 * Mapper that casts its input to JSONObject, passes it to the owner's onJson and always returns
 * null.
 */
package unnamed;

import org.json.JSONObject;

public final class SignalJsonHandler implements Mapper {
    public final SignalJsonReceiver owner;

    public SignalJsonHandler(SignalJsonReceiver owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object input) {
        this.owner.onJson((JSONObject) input);
        return null;
    }
}
