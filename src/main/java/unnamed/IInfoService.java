/*
 * Declares an Android IInterface exposing a Uri, wrapped settings, an optional extras map, integer
 * flags, a double score and a version; each call may throw RemoteException.
 */
package unnamed;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;
import androidx.annotation.Nullable;

import java.util.Map;

public interface IInfoService extends IInterface {
    Uri getUri() throws RemoteException;

    ObjectWrapper getSettings() throws RemoteException;

    @Nullable
    Map getExtras() throws RemoteException;

    int getFlags() throws RemoteException;

    double getScore() throws RemoteException;

    int getVersion() throws RemoteException;
}
