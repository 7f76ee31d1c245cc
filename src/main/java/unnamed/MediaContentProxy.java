/*
 * Client-side binder proxy for the IMediaContent interface. Each getter writes the interface
 * token, sends a fixed transaction code, reads one value from the reply and recycles the reply
 * parcel. The codes are 2 for aspect ratio, 3 for setController, 4 for getController, 5 for
 * duration, 6 for current time, 7 for lifecycle callbacks, 8 for custom controls and 10 for muted.
 * The codes and the read types must match the remote implementation of the same interface.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MediaContentProxy extends BinderProxy implements IVideoController {
    public MediaContentProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IMediaContent");
    }

    @Override
    public final float getAspectRatio() throws RemoteException {
        // The float is read before recycle, because the parcel returns to the pool once it is
        // recycled.
        Parcel parcel = transactAndReadException(2, obtainAndWriteInterfaceToken());
        float readFloat = parcel.readFloat();
        parcel.recycle();
        return readFloat;
    }

    @Override
    public final float getCurrentTime() throws RemoteException {
        Parcel parcel = transactAndReadException(6, obtainAndWriteInterfaceToken());
        float readFloat = parcel.readFloat();
        parcel.recycle();
        return readFloat;
    }

    @Override
    public final float getDuration() throws RemoteException {
        Parcel parcel = transactAndReadException(5, obtainAndWriteInterfaceToken());
        float readFloat = parcel.readFloat();
        parcel.recycle();
        return readFloat;
    }

    @Override
    public final ObjectWrapper getController() throws RemoteException {
        Parcel parcel = transactAndReadException(4, obtainAndWriteInterfaceToken());
        // The returned strong binder is turned into an ObjectWrapper through
        // ObjectWrapper.Stub.asInterface.
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    @Override
    public final IVideoController2 getLifecycleCallbacks() throws RemoteException {
        Parcel parcel = transactAndReadException(7, obtainAndWriteInterfaceToken());
        // The returned binder is wrapped into an IVideoController2 by StoreInfoStub.asInterface.
        IVideoController2 asInterface = StoreInfoStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    @Override
    public final boolean isCustomControlsEnabled() throws RemoteException {
        Parcel parcel = transactAndReadException(8, obtainAndWriteInterfaceToken());
        // The boolean is read through ParcelUtils2.readBoolean, which must match how the remote
        // side writes it.
        boolean result = ParcelUtils2.readBoolean(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public final boolean isMuted() throws RemoteException {
        Parcel parcel = transactAndReadException(10, obtainAndWriteInterfaceToken());
        boolean result = ParcelUtils2.readBoolean(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public final void setController(ObjectWrapper controller) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        // The controller's binder is written after the interface token, in the order the remote
        // side reads them.
        ParcelUtils2.writeStrongBinder(parcel, controller);
        // The void variant sends code 3 and only checks the reply for an exception.
        transactAndReadExceptionReturnVoid(3, parcel);
    }

    @Override
    public final void setLifecycleCallbacks(OnMediaContentChangedListenerProxy callback) throws RemoteException {
        throw null;
    }
}
