/*
 * Holds a stub for an ad service that CacheProvider2 creates from the context. connect must run
 * before sendRequest or disconnect, because both call the stub directly. fetchResult instead
 * returns null when there is no stub yet, when the stub reports it is not connected, or when the
 * remote call throws RemoteException.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import androidx.annotation.Nullable;

public final class AdServiceHelper {
    public final Context context;
    public AdServiceStub service;

    public AdServiceHelper(Context context) {
        this.context = context;
    }

    public final void connect() {
        service = CacheProvider2.create(context);
    }

    public final void sendRequest(IntCallback2 callback) {
        service.sendRequest(callback);
    }

    public final void disconnect() {
        service.disconnect();
    }

    public final @Nullable AdServiceResult fetchResult() {
        try {
            AdServiceStub stub = service;
            if (stub != null && stub.isConnected()) {
                return stub.getResult();
            }
        } catch (RemoteException ignored) {
            // Ignore service failure.
        }
        return null;
    }
}
