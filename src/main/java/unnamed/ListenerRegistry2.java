/*
 * Registry, shared through INSTANCE, that keeps ListenerEntry objects in two independent lists,
 * all and active. Only crossings between zero and some active entries reach AudioVolumeManager:
 * the first active add calls release, and removing the last one calls pause. addActiveListener
 * does not touch the all list, while removeListener drops the entry from both.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class ListenerRegistry2 {
    public final ArrayList allListeners;

    public final ArrayList activeListeners;

    public static final ListenerRegistry2 INSTANCE = new ListenerRegistry2();

    public final Collection getListeners() {
        return Collections.unmodifiableCollection(this.allListeners);
    }

    public final boolean hasActiveListeners() {
        return this.activeListeners.size() > 0;
    }

    public final void addListener(ListenerEntry userInfo) {
        this.allListeners.add(userInfo);
    }

    public static ListenerRegistry2 getInstance() {
        return INSTANCE;
    }

    public ListenerRegistry2() {
        this.allListeners = new ArrayList();
        this.activeListeners = new ArrayList();
    }

    public final void removeListener(ListenerEntry userInfo) {
        boolean a = this.hasActiveListeners();
        this.allListeners.remove(userInfo);
        // ArrayList.remove drops one occurrence only, so an entry added as active twice stays
        // active after a single removal, and pause is not called.
        this.activeListeners.remove(userInfo);
        // Notify once the last active listener is gone.
        if (a && !this.hasActiveListeners()) {
            AudioVolumeManager.getInstance().pause();
        }
    }

    public final Collection getActiveListeners() {
        return Collections.unmodifiableCollection(this.activeListeners);
    }

    public final void addActiveListener(ListenerEntry userInfo) {
        boolean a = this.hasActiveListeners();
        this.activeListeners.add(userInfo);
        // Notify when the first active listener is added.
        if (!a) {
            AudioVolumeManager.getInstance().release();
        }

    }
}
