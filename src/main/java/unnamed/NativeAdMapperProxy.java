/*
 * Client-side binder proxy that turns each LoadResult call into one transaction on the remote
 * binder. Every method takes a request parcel from obtainRequest and may write arguments into it.
 * It then passes the parcel with a fixed integer code to transactAndRead or transactVoid. The code
 * picks the method on the remote side, so it must match the remote numbering. Getters read exactly
 * one value from the reply and then recycle it.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Binder proxy for the unified native ad mapper interface.
 */
public final class NativeAdMapperProxy extends BinderProxy implements LoadResult {
    public NativeAdMapperProxy(IBinder remote) {
        // The descriptor string names the remote interface and is passed unchanged to BinderProxy
        // together with the binder.
        super(remote, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }

    @Override
    public final String getBody() throws RemoteException {
        Parcel reply = transactAndRead(9, obtainRequest());
        // The value is read out before recycle(), because a recycled Parcel goes back to Android's
        // pool and must not be read again. The same read-then-recycle order holds in every getter
        // below.
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final String getHeadline() throws RemoteException {
        Parcel reply = transactAndRead(2, obtainRequest());
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final List getImages() throws RemoteException {
        Parcel reply = transactAndRead(3, obtainRequest());
        // ParcelUtils2.readList decodes the reply into a raw ArrayList, and it is returned without
        // element typing.
        ArrayList result = ParcelUtils2.readList(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final String getAdvertiser() throws RemoteException {
        Parcel reply = transactAndRead(4, obtainRequest());
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final IInfoService getIcon() throws RemoteException {
        Parcel reply = transactAndRead(5, obtainRequest());
        IInfoService result = ImageInterfaceStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final double getStarRating() throws RemoteException {
        Parcel reply = transactAndRead(8, obtainRequest());
        // The rating is a raw double read straight from the reply, and no range is checked here.
        double result = reply.readDouble();
        reply.recycle();
        return result;
    }

    @Override
    public final String getPrice() throws RemoteException {
        Parcel reply = transactAndRead(7, obtainRequest());
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final String getStore() throws RemoteException {
        Parcel reply = transactAndRead(6, obtainRequest());
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final ObjectWrapper getMediaView() throws RemoteException {
        Parcel reply = transactAndRead(14, obtainRequest());
        ObjectWrapper result = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final String getCallToAction() throws RemoteException {
        Parcel reply = transactAndRead(10, obtainRequest());
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final Bundle getExtras() throws RemoteException {
        Parcel reply = transactAndRead(16, obtainRequest());
        // Bundle.CREATOR is passed so ParcelUtils2 can rebuild the Bundle from the reply, and the
        // result is cast back from the generic return type.
        Bundle result = (Bundle) ParcelUtils2.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final IVideoController2 getVideoController() throws RemoteException {
        Parcel reply = transactAndRead(11, obtainRequest());
        // readStrongBinder yields the remote binder, which StoreInfoStub.asInterface turns into
        // the IVideoController2 return type.
        IVideoController2 result = StoreInfoStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final boolean getOverrideImpressionRecording() throws RemoteException {
        Parcel reply = transactAndRead(17, obtainRequest());
        // The boolean goes through ParcelUtils2.readBoolean rather than a Parcel method, so its
        // wire form is whatever that helper reads.
        boolean result = ParcelUtils2.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final InfoInterface getAdChoicesContent() throws RemoteException {
        Parcel reply = transactAndRead(12, obtainRequest());
        InfoInterface result = VideoControllerStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final ObjectWrapper getOverlay() throws RemoteException {
        Parcel reply = transactAndRead(15, obtainRequest());
        ObjectWrapper result = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final boolean getOverrideClickHandling() throws RemoteException {
        Parcel reply = transactAndRead(18, obtainRequest());
        boolean result = ParcelUtils2.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final ObjectWrapper getAdChoicesView() throws RemoteException {
        Parcel reply = transactAndRead(13, obtainRequest());
        ObjectWrapper result = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final float getAspectRatio() throws RemoteException {
        // Float replies, here and in getScale and getDuration, are read with readFloat and handled
        // the same way as the other getters.
        Parcel parcel = transactAndRead(23, obtainRequest());
        float result = parcel.readFloat();
        parcel.recycle();
        return result;
    }

    @Override
    public final void recordImpression() throws RemoteException {
        // Sends a request with no arguments and reads no reply back.
        transactVoid(19, obtainRequest());
    }

    @Override
    public final float getScale() throws RemoteException {
        Parcel reply = transactAndRead(24, obtainRequest());
        float result = reply.readFloat();
        reply.recycle();
        return result;
    }

    @Override
    public final void cancelUnconfirmedClick() throws RemoteException {
        transactVoid(26, obtainRequest());
    }

    @Override
    public final float getDuration() throws RemoteException {
        Parcel reply = transactAndRead(25, obtainRequest());
        float result = reply.readFloat();
        reply.recycle();
        return result;
    }

    @Override
    public final void trackView(ObjectWrapper view) throws RemoteException {
        Parcel request = obtainRequest();
        // The wrapper is the only argument, written after whatever obtainRequest already put in
        // the parcel.
        ParcelUtils2.writeWrapper(request, view);
        transactVoid(20, request);
    }

    @Override
    public final void trackViews(ObjectWrapper view, ObjectWrapper clickView, ObjectWrapper overlay) throws RemoteException {
        Parcel request = obtainRequest();
        // Arguments are written in the order view, clickView, overlay. A Parcel is read
        // positionally, so the remote side depends on this order.
        ParcelUtils2.writeWrapper(request, view);
        ParcelUtils2.writeWrapper(request, clickView);
        ParcelUtils2.writeWrapper(request, overlay);
        transactVoid(21, request);
    }

    @Override
    public final void untrackView(ObjectWrapper view) throws RemoteException {
        Parcel request = obtainRequest();
        ParcelUtils2.writeWrapper(request, view);
        // Uses its own code, distinct from trackView's, though it writes the same single wrapper
        // argument.
        transactVoid(22, request);
    }
}
