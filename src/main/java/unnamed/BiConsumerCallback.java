package unnamed;

import android.os.RemoteException;

@ApiMarker7
public interface BiConsumerCallback<T, U> {
    @ApiMarker7
    public void accept(@NonNullParam T first, @NonNullParam U second) throws RemoteException;
}
