/*
 * Client-side Binder proxy for a remote native content ad mapper; each method sends one
 * transaction with a fixed code. Getters send a request with no arguments and read one string,
 * list, boolean, Bundle or binder from the reply. A binder is turned into a local interface
 * through the matching stub's asInterface, and the reply is recycled. The view-tracking and click
 * methods write their wrapped objects into the request and read no reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class NativeContentAdMapperProxy extends BinderProxy implements IInterface {

    public NativeContentAdMapperProxy(IBinder iBinder) {
        // The descriptor string names the remote interface; the codes below must match the ones
        // the remote implementation dispatches on.
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
    }


    public final String getHeadline() throws RemoteException {
        Parcel data = obtainData();
        // Code 2; the value is read before recycle, since a recycled parcel must not be read.
        Parcel reply = transactAndReadReply(2, data);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    public final List getImages() throws RemoteException {
        Parcel data = obtainData();
        Parcel reply = transactAndReadReply(3, data);
        ArrayList images = ParcelUtils2.readArrayList(reply);
        reply.recycle();
        return images;
    }

    public final String getBody() throws RemoteException {
        Parcel data = obtainData();
        Parcel reply = transactAndReadReply(4, data);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    public final InfoInterface getLogo() throws RemoteException {
        Parcel data = obtainData();
        Parcel reply = transactAndReadReply(5, data);
        // Code 5; the binder in the reply becomes an InfoInterface through
        // ImageInterfaceStub.asInterface.
        InfoInterface logo = ImageInterfaceStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return logo;
    }

    public final void recordImpression() throws RemoteException {
        // Code 8 takes no arguments, and no reply is read.
        transactWithoutResult(8, obtainData());
    }

    public final String getCallToAction() throws RemoteException {
        Parcel data = obtainData();
        // Code 7 gives the call to action and code 6 the advertiser, so the codes do not follow
        // the order of the methods in this class.
        Parcel reply = transactAndReadReply(7, data);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    public final String getAdvertiser() throws RemoteException {
        Parcel data = obtainData();
        Parcel reply = transactAndReadReply(6, data);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    public final boolean hasVideoContent() throws RemoteException {
        Parcel data = obtainData();
        Parcel reply = transactAndReadReply(11, data);
        // Codes 11 and 12 each answer with a boolean read through ParcelUtils2.readBoolean.
        boolean result = ParcelUtils2.readBoolean(reply);
        reply.recycle();
        return result;
    }

    public final boolean overridesClickHandling() throws RemoteException {
        Parcel data = obtainData();
        Parcel reply = transactAndReadReply(12, data);
        boolean result = ParcelUtils2.readBoolean(reply);
        reply.recycle();
        return result;
    }

    public final ObjectWrapper getMediaView() throws RemoteException {
        Parcel data = obtainData();
        Parcel reply = transactAndReadReply(15, data);
        // Codes 15, 20 and 21 each return a binder wrapped as an ObjectWrapper.
        ObjectWrapper wrapper = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    public final ObjectWrapper getOverrideClickHandler() throws RemoteException {
        Parcel data = obtainData();
        Parcel reply = transactAndReadReply(20, data);
        ObjectWrapper wrapper = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    public final ObjectWrapper getAdChoicesContent() throws RemoteException {
        Parcel data = obtainData();
        Parcel reply = transactAndReadReply(21, data);
        ObjectWrapper wrapper = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    public final void trackView(ObjectWrapper paramObjectWrapper) throws RemoteException {
        Parcel localParcel = obtainData();
        ParcelUtils2.writeInterface(localParcel, paramObjectWrapper);
        // Code 10 takes one wrapper; untrackView uses code 9 and handleClick code 14 with the same
        // one-argument layout.
        transactWithoutResult(10, localParcel);
    }

    public final Bundle getExtras() throws RemoteException {
        Parcel data = obtainData();
        Parcel reply = transactAndReadReply(13, data);
        // Code 13; the Bundle is read with Bundle.CREATOR through ParcelUtils2.readParcelable.
        Bundle bundle = (Bundle) ParcelUtils2.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    public final VideoControllerInterface getVideoControllerProxy() throws RemoteException {
        Parcel data = obtainData();
        Parcel reply = transactAndReadReply(19, data);
        VideoControllerInterface controller = VideoControllerStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return controller;
    }

    public final void trackViews(ObjectWrapper paramObjectWrapper1, ObjectWrapper paramObjectWrapper2, ObjectWrapper paramObjectWrapper3) throws RemoteException {
        Parcel localParcel = obtainData();
        ParcelUtils2.writeInterface(localParcel, paramObjectWrapper1);
        ParcelUtils2.writeInterface(localParcel, paramObjectWrapper2);
        // Code 22 expects the three wrappers in exactly this order, since the receiver reads them
        // back in sequence.
        ParcelUtils2.writeInterface(localParcel, paramObjectWrapper3);
        transactWithoutResult(22, localParcel);
    }

    public final void untrackView(ObjectWrapper paramObjectWrapper)
            throws RemoteException {
        Parcel localParcel = obtainData();
        ParcelUtils2.writeInterface(localParcel, paramObjectWrapper);
        transactWithoutResult(9, localParcel);
    }

    public final void handleClick(ObjectWrapper paramObjectWrapper)
            throws RemoteException {
        Parcel localParcel = obtainData();
        ParcelUtils2.writeInterface(localParcel, paramObjectWrapper);
        transactWithoutResult(14, localParcel);
    }

    public final IVideoController2 getStoreInfo()
            throws RemoteException {
        Parcel localParcel1 = obtainData();
        Parcel localParcel2 = transactAndReadReply(16, localParcel1);
        // Code 16; the binder goes through StoreInfoStub and is typed as IVideoController2, while
        // getVideoControllerProxy uses code 19 and VideoControllerStub.
        IVideoController2 localIVideoController2 = StoreInfoStub.asInterface(localParcel2.readStrongBinder());
        localParcel2.recycle();
        return localIVideoController2;
    }
}
