/*
 * Wraps an event handler host, forwarding registrations and scripts to it while remembering each
 * event/handler pair it registered, so unregisterAll can later remove exactly those pairs from the
 * host. Pairs are stored as SimpleEntry objects, which compare by key and value, so a repeated
 * registration is kept once and unregistering removes the matching pair. Message-sending calls are
 * routed through JsBridgeDefaults with this object.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONObject;

public final class EventHandlerRegistry implements JsBridge, EventHandlerHost {
    public final EventHandlerHost delegate;
    public final HashSet registeredHandlers;

    public final void unregisterAll() {
        // Unregisters through the delegate rather than this.unregisterEventHandler, because
        // removing from the set while iterating it would throw ConcurrentModificationException;
        // the set is cleared once after the loop.
        for (Map.Entry entry : (HashSet<Map.Entry>) this.registeredHandlers) {
            AdsLog.info("Unregistering eventhandler: ".concat(String.valueOf(((MapCallback) entry.getValue()).toString())));
            this.delegate.unregisterEventHandler((String) entry.getKey(), (MapCallback) entry.getValue());
        }
        this.registeredHandlers.clear();
    }

    @Override
    public final void executeScript(String arg) {
        this.delegate.executeScript(arg);
    }

    @Override
    public void sendMapMessage(String str, Map map) {
        JsBridgeDefaults.sendMapMessage(this, str, map);
    }

    @Override
    public void sendStringMessage(String str, String str2) {
        JsBridgeDefaults.sendStringMessage(this, str, str2);
    }

    @Override
    public void sendJsonMessage(String str, JSONObject jSONObject) {
        JsBridgeDefaults.sendJsonMessage(this, str, jSONObject);
    }

    @Override
    public void sendJsonEvent(String str, JSONObject jSONObject) {
        JsBridgeDefaults.sendJsonEvent(this, str, jSONObject);
    }

    public EventHandlerRegistry(EventHandlerHost host) {
        this.delegate = host;
        this.registeredHandlers = new HashSet();
    }

    @Override
    public final void registerEventHandler(String event, MapCallback eventHandler) {
        this.delegate.registerEventHandler(event, eventHandler);
        // The host registration comes first, so if the host throws, nothing is recorded here.
        this.registeredHandlers.add(new AbstractMap.SimpleEntry(event, eventHandler));
    }

    @Override
    public final void unregisterEventHandler(String event, MapCallback eventHandler) {
        this.delegate.unregisterEventHandler(event, eventHandler);
        this.registeredHandlers.remove(new AbstractMap.SimpleEntry(event, eventHandler));
    }
}
