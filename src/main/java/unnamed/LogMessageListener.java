/*
 * Logs the map's "string" entry at info level; a missing entry logs as the text null, and a
 * non-String value throws ClassCastException.
 */
package unnamed;

import java.util.Map;

public final class LogMessageListener implements MapCallback {

    @Override
    public final void accept(Object objectHash, Map map) {
        String message =  String.valueOf((String) map.get("string"));
        Logger2.info("Received log message: ".concat(message));
    }
}
