/*
 * Binder callback that hands over a ParcelFileDescriptor. Calls may fail with RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public interface FileDescriptorListener extends IInterface {
    void onFileDescriptor(ParcelFileDescriptor descriptor) throws RemoteException;
}
