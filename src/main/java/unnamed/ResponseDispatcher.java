/*
 * Routes each response entry by key. A ResponseHandler2 gets the JSON object as it is, while a
 * MapConsumer gets it flattened to string values.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ResponseDispatcher {

    public final Map responseHandlers;
    public final Map jsonHandlers;

    public ResponseDispatcher(Map responseHandlers, Map jsonHandlers) {
        this.responseHandlers = responseHandlers;
        this.jsonHandlers = jsonHandlers;
    }

    public final void dispatch(ServicePair servicePair) throws Exception {
        // The cast is unchecked, so a non-ResponseEntry element throws ClassCastException here. An
        // exception from any handler stops the remaining entries from being dispatched.
        for (ResponseEntry entry : (List<ResponseEntry>) servicePair.second.entries) {
            // responseHandlers wins when a key is in both maps. Entries with null json, or with a
            // key in neither map, are skipped.
            if (responseHandlers.containsKey(entry.key) && entry.json != null) {
                ((ResponseHandler2) responseHandlers.get(entry.key)).handle(entry.json);
            } else if (jsonHandlers.containsKey(entry.key) && entry.json != null) {
                // Map consumers get the JSON object flattened to string values.
                MapConsumer jsonHandler = (MapConsumer) jsonHandlers.get(entry.key);
                Map<String, String> jsonMap = new HashMap<>();
                Iterator it = entry.json.keys();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    String value = entry.json.optString(key);
                    if (value != null) {
                        jsonMap.put(key, value);
                    }
                }
                jsonHandler.accept(jsonMap);
            }
        }
    }
}
