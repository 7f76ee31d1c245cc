/*
 * Keeps one active-view tracker, tied to the identifier given at construction, together with two
 * callbacks for the "/updateActiveView" and "/untrackActiveViewUnit" events. bind and unbind
 * attach or detach these callbacks on the event bus, and addListeners and removeListeners do the
 * same on a separate CancelHolder dispatcher. Because the same two instances are used both to add
 * and to remove, removal matches what was added. matchesHashCode lets callers keep only the
 * messages meant for this unit.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.Executor;

public final class ActiveViewUnit {
    public ActiveViewTracker activeView;
    public final String identifier;
    public final ActiveViewUpdater eventBus;
    public final Executor executor;
    /**
     * Each callback is created once per unit and holds this unit, so both stay the same objects
     * for its whole life.
     */
    public final MapCallback updateListener = new UpdateActiveViewListener(this);
    public final MapCallback untrackListener = new EventDispatcher5(this);

    public ActiveViewUnit(String hashCode, ActiveViewUpdater activeViewEventProcessor, Executor executor) {
        this.identifier = hashCode;
        this.eventBus = activeViewEventProcessor;
        this.executor = executor;
    }

    public final void bind(ActiveViewTracker adUnit) {
        this.eventBus.addListener("/updateActiveView", this.updateListener);
        this.eventBus.addListener("/untrackActiveViewUnit", this.untrackListener);
        this.activeView = adUnit;
    }

    public final void addListeners(CancelHolder dispatcher) {
        dispatcher.registerListener("/updateActiveView", this.updateListener);
        dispatcher.registerListener("/untrackActiveViewUnit", this.untrackListener);
    }

    public final void removeListeners(CancelHolder dispatcher) {
        dispatcher.unregisterListener("/updateActiveView", this.updateListener);
        dispatcher.unregisterListener("/untrackActiveViewUnit", this.untrackListener);
    }

    public final void unbind() {
        // Only the listeners are removed: activeView keeps the tracker that bind stored.
        this.eventBus.removeListener("/updateActiveView", this.updateListener);
        this.eventBus.removeListener("/untrackActiveViewUnit", this.untrackListener);
    }

    public final Executor getExecutor() {
        return this.executor;
    }

    // True when the map's "hashCode" entry equals this unit's identifier.
    public final boolean matchesHashCode(Map map) {
        if (map == null) {
            return false;
        }
        // A "hashCode" value that is not a String makes this cast throw a ClassCastException.
        String hashCode = (String) map.get("hashCode");
        // An empty or missing value never matches, even when identifier is itself empty; for
        // example, identifier "abc" matches {"hashCode":"abc"} but not {"hashCode":""}.
        if (TextUtils.isEmpty(hashCode)) {
            return false;
        }
        return hashCode.equals(this.identifier);
    }

    public final ActiveViewTracker getActiveView() {
        return this.activeView;
    }
}
