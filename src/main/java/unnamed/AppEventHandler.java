/*
 * Forwards named app events to a message callback; accept reads "name" and "info" from the event
 * map, and an event without a name is logged as a warning and dropped.
 */
package unnamed;

import java.util.Map;

public final class AppEventHandler implements Listener5 {
    public final MessageCallback eventSink;

    public AppEventHandler(MessageCallback eventSink) {
        this.eventSink = eventSink;
    }

    @Override
    public final void accept(Object sender, Map eventFragment) {
        String name = (String) eventFragment.get("name");
        if (name == null) {
            int logLevel = AdLogSettings.level;
            AdLog.warn("App event with no name parameter.");
        } else {
            this.eventSink.onMessage(name, (String) eventFragment.get("info"));
        }
    }
}
