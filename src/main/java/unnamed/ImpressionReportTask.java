/*
 * Background task that sends an impression unless ImpressionUtils reports it as a duplicate for
 * the context's base URL. The sent JSON text goes to onSuccess, which notifies each registered
 * listener whose event type is in eventTypes. It then calls the superclass onSuccess, on every
 * path.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collection;
import java.util.HashSet;

import org.json.JSONObject;

/**
 * An {@link AbstractListenerTask} which checks for duplication and reports the impression after success.
 */
public final class ImpressionReportTask extends AbstractListenerTask {
    public ImpressionReportTask(ListenerContext context, HashSet listeners, JSONObject postData, long time) {
        super(context, listeners, postData, time);
    }

    @Override
    public final Object doInBackground(Object[] args) {
        ListenerContext context = this.context;

        if (ImpressionUtils.isDuplicate(json, context.getBaseUrl())) {
            // A null result still reaches onSuccess, where TextUtils.isEmpty(null) is true, so no
            // listener is notified.
            return null;
        }

        // Otherwise, report impression.
        context.send(json);
        return json.toString();
    }

    @Override
    public final void onPostExecute(Object result) {
        onSuccess((String)result);
    }

    @Override
    public final void onSuccess(String impressionData) {
        if (!TextUtils.isEmpty(impressionData)) {
            ListenerRegistry2 registry = ListenerRegistry2.getInstance();
            // Without a registry no listener is called, but super.onSuccess still runs.
            if (registry != null) {
                for (ListenerEntry entry : (Collection<ListenerEntry>) registry.getListeners()) {
                    if (eventTypes.contains(entry.getEventType())) {
                        Listener listener = entry.getListener();
                        listener.reportEvent(impressionData, payload);
                    }
                }
            }
        }

        super.onSuccess(impressionData);
    }
}
