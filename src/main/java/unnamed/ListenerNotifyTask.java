/*
 * Completes a listener task by publishing its result string, with the task's timestamp, to each
 * registered listener whose id is among the task's target ids. The base result handling runs after
 * that.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;

import org.json.JSONObject;

public final class ListenerNotifyTask extends AbstractListenerTask {
    public ListenerNotifyTask(ListenerContext listenerContext, HashSet hashSet, JSONObject jSONObject, long j) {
        super(listenerContext, hashSet, jSONObject, j);
    }

    @Override // unnamed.AbstractListenerTask
    public final void onResult(String str) {
        notifyListeners(str);
        super.onResult(str);
    }

    public final void notifyListeners(String str) {
        ListenerRegistry2 registry = ListenerRegistry2.getInstance();
        // With no registry instance nothing is published, but the base result handling still runs.
        if (registry != null) {
            for (ListenerEntry listener : (Collection<ListenerEntry>) registry.getListeners()) {
                if (targetIds.contains(listener.getId())) {
                    listener.getPublisher().publish(str, timestamp);
                }
            }
        }
    }


    @Override
    public final Object doInBackground(Object[] objArr) {
        return payload.toString();
    }


    @Override
    public final void onPostExecute(Object obj) {
        String str = (String) obj;
        notifyListeners(str);
        // Calls super.onResult rather than onResult, which would publish to the listeners a second
        // time.
        super.onResult(str);
    }
}
