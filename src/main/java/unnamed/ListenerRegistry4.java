/*
 * Maps listener objects to the executors that run their callbacks, starting from a set of
 * BindingProvider entries. Every method synchronizes on the registry. dispatch wraps the event and
 * each listener in an EventNotifier and submits it to that listener's executor.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class ListenerRegistry4 {

    public final Map<Object, Executor> executors = new HashMap<>();

    public ListenerRegistry4(Set<BindingProvider> plugins) {
        registerAll(plugins);
    }

    public final synchronized void register(BindingProvider plugin) {
        addListener(plugin.target, plugin.executor);
    }

    /**
     * Adding a listener again replaces its executor, so each listener is notified once per
     * dispatch.
     */
    public final synchronized void addListener(Object listener, Executor executor) {
        executors.put(listener, executor);
    }

    public final synchronized void registerAll(Set<BindingProvider> plugins) {
        for (BindingProvider versionedPlugin : plugins) {
            register(versionedPlugin);
        }
    }

    public final synchronized void dispatch(EventCallback event) {
        for (Map.Entry<Object, Executor> entry : executors.entrySet()) {
            Object key = entry.getKey();
            Executor executor = entry.getValue();
            EventNotifier notifier = new EventNotifier(event, key);
            executor.execute(notifier);
        }
    }
}
