/*
 * Forwards full-screen ad callbacks to a session: a show failure marks the ad out of context under
 * the response id derived from the error, and a dismissal stores the ad under the event name with
 * its listener.
 */
package unnamed;

import java.util.Objects;

public final class SessionEventTask extends FullScreenContentListener {
    public final OutOfContextTester2 session;
    public final String eventName;
    public final AdEventListener listener;

    public SessionEventTask(OutOfContextTester2 session, String eventName, AdEventListener listener) {
        super();
        this.eventName = eventName;
        this.listener = listener;
        Objects.requireNonNull(session);
        this.session = session;
    }

    @Override
    public final void onAdFailedToShow(JsonResponseError error) {
        this.session.markAdOutOfContext(OutOfContextTester2.responseIdFor(error));
    }

    @Override
    public final void onAdDismissed() {
        this.session.storeAd(this.eventName, this.listener);
    }
}
