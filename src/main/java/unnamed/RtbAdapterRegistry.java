/*
 * Creates adapters by class name through AdapterCreator and keeps them in a concurrent map for
 * later lookup.
 */
package unnamed;

import android.os.RemoteException;
import androidx.annotation.Nullable;

import java.util.concurrent.ConcurrentHashMap;

public final class RtbAdapterRegistry {

    public final AdapterCreator creator;
    public final ConcurrentHashMap adapters = new ConcurrentHashMap();

    public RtbAdapterRegistry(AdapterCreator creator) {
        this.creator = creator;
    }

    /**
     * Creating the same name again replaces the earlier adapter; on RemoteException the failure is
     * logged and the map stays unchanged.
     */
    public final void createAdapter(String className) {
        try {
            AdLoaderDelegate adLoader = this.creator.create(className);
            this.adapters.put(className, adLoader);
        } catch (RemoteException e) {
            LogConstants.logVerboseWithError("Couldn't create RTB adapter : ", e);
        }

    }

    /**
     * Returns null for a name that was never created or whose creation failed.
     */
    @Nullable
    public final AdLoaderDelegate getAdapter(String className) {
        return this.adapters.containsKey(className) ? (AdLoaderDelegate) this.adapters.get(className) : null;
    }

}
