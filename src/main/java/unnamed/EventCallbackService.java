package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callback carrying a single notification with no arguments.
 */
public interface EventCallbackService extends IInterface {

    /**
     * @throws RemoteException if a communication error occurs.
     */
    void notifyEvent() throws RemoteException;
}
