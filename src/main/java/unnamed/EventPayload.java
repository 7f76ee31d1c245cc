/*
 * Holds an event name and its extras Bundle in final fields that are set once by the constructor.
 */
package unnamed;

import android.os.Bundle;

public final class EventPayload {

    public final Bundle eventExtras;
    public final String eventName;

    public EventPayload(String eventName, String eventOrigin, Bundle eventExtras) {
        this.eventName = eventName;
        this.eventExtras = eventExtras;
    }

}
