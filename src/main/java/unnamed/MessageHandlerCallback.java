/*
 * Handler callback that passes each Message to its ListenerSet.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class MessageHandlerCallback implements Handler.Callback {
    public final ListenerSet listener;

    @Override
    public final boolean handleMessage(Message message) {
        this.listener.handleMessage(message);
        // Returning true marks the message handled, so the Handler does not also run its own
        // handleMessage.
        return true;
    }

    public MessageHandlerCallback(ListenerSet listenerSet) {
        this.listener = listenerSet;
    }
}
