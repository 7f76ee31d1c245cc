/*
 * Client-side binder proxy for the dynamite loader interface named in the constructor. Each method
 * marshals a context wrapper, module name, version and extra wrapper into a parcel. It then sends
 * a transaction and turns the returned binder into an ObjectWrapper.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy2 extends BaseRemoteProxy implements IInterface {
  public DynamiteLoaderProxy2(IBinder binder) {
    super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
  }

  public final ObjectWrapper loadDynamiteModule(ObjectWrapper contextWrapper, String moduleName, int version, ObjectWrapper extraWrapper) throws RemoteException {
    // The write order must match what the remote side reads: context, name, version, extra.
    Parcel parcel = newRequestParcel();
    ParcelHelper.writeInterface(parcel, contextWrapper);
    parcel.writeString(moduleName);
    parcel.writeInt(version);
    ParcelHelper.writeInterface(parcel, extraWrapper);
    // Sent with transaction code 2. The reply parcel replaces the request reference and is
    // recycled only after its binder has been read.
    parcel = transactForReply(2, parcel);
    contextWrapper = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return (ObjectWrapper)contextWrapper;
  }

  public final ObjectWrapper loadModuleWithVersion(ObjectWrapper contextWrapper, String moduleName, int version, ObjectWrapper extraWrapper) throws RemoteException {
    Parcel parcel = newRequestParcel();
    ParcelHelper.writeInterface(parcel, contextWrapper);
    parcel.writeString(moduleName);
    parcel.writeInt(version);
    ParcelHelper.writeInterface(parcel, extraWrapper);
    // Same layout as loadDynamiteModule, but sent with transaction code 3.
    parcel = transactForReply(3, parcel);
    contextWrapper = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return (ObjectWrapper)contextWrapper;
  }
}
