/*
 * Server side of a Binder interface registered under the IMediaContent descriptor.
 * dispatchTransaction maps transaction codes 2 to 10 onto the media-content methods inherited from
 * IVideoController, reading arguments from data and writing results to reply. Every handled code
 * writes the no-exception header before any result, and any other code returns false without
 * touching reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MediaContentStub extends BinderBase implements IVideoController {
    public MediaContentStub() {
        super("com.google.android.gms.ads.internal.formats.client.IMediaContent");
    }

    @Override // unnamed.BinderBase
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 2:
                float aspectRatio = getAspectRatio();
                reply.writeNoException();
                reply.writeFloat(aspectRatio);
                return true;
            case 3:
                // Wraps the incoming binder through ObjectWrapperStub.Stub.asInterface and passes
                // data to ParcelUtils2.checkDataEnd before calling setController. Only the header
                // is written back.
                ObjectWrapperStub controllerArg = ObjectWrapperStub.Stub.asInterface(data.readStrongBinder());
                ParcelUtils2.checkDataEnd(data);
                setController(controllerArg);
                reply.writeNoException();
                return true;
            case 4:
                ObjectWrapperStub controller = getController();
                reply.writeNoException();
                ParcelUtils2.writeValue(reply, controller);
                return true;
            case 5:
                float duration = getDuration();
                reply.writeNoException();
                reply.writeFloat(duration);
                return true;
            case 6:
                float currentTime = getCurrentTime();
                reply.writeNoException();
                reply.writeFloat(currentTime);
                return true;
            case 7:
                IVideoController2 lifecycleCallbacks = getLifecycleCallbacks();
                reply.writeNoException();
                ParcelUtils2.writeValue(reply, lifecycleCallbacks);
                return true;
            case 8:
                boolean customControlsEnabled = isCustomControlsEnabled();
                reply.writeNoException();
                int defaultFlags = ParcelUtils2.DEFAULT_FLAGS;
                // The boolean goes out as an int, 1 for true and 0 for false, so the caller reads
                // it back with readInt; code 10 does the same for muted.
                reply.writeInt(customControlsEnabled ? 1 : 0);
                return true;
            case 9:
                IBinder binder = data.readStrongBinder();
                // A null binder leaves listener null and passes it on as null. Otherwise a local
                // interface of the proxy type is reused, and any other binder is wrapped in a new
                // OnMediaContentChangedListenerProxy.
                OnMediaContentChangedListenerProxy listener = null;
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
                    listener = localInterface instanceof OnMediaContentChangedListenerProxy ? (OnMediaContentChangedListenerProxy) localInterface : new OnMediaContentChangedListenerProxy(binder);
                }
                ParcelUtils2.checkDataEnd(data);
                setLifecycleCallbacks(listener);
                reply.writeNoException();
                return true;
            case 10:
                boolean muted = isMuted();
                reply.writeNoException();
                int mutedFlags = ParcelUtils2.DEFAULT_FLAGS;
                reply.writeInt(muted ? 1 : 0);
                return true;
            default:
                return false;
        }
    }
}
