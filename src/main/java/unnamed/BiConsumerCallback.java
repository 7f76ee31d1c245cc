/*
 * Declares a two-argument callback whose arguments are both marked non-null, and which may pass a
 * RemoteException to its caller.
 */
package unnamed;

import android.os.RemoteException;
import androidx.annotation.NonNull;

@ApiMarker7
public interface BiConsumerCallback<T, U> {
    @ApiMarker7
    public void accept(@NonNull T first, @NonNull U second) throws RemoteException;
}
