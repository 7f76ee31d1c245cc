/*
 * Binder client for a dynamite loader interface. Each method writes its arguments into a request
 * parcel in a fixed order: the wrapped context, the module id string, then an int, a boolean sent
 * as an int, and in some methods a long or a second wrapper. It then sends the parcel with its own
 * transaction code. An int reply is read directly, while a binder reply is turned into an
 * ObjectWrapper through ObjectWrapperStub.asInterface. Every reply is recycled after reading. The
 * codes and write order must match what the remote side reads.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends BaseRemoteProxy implements IInterface {
   public DynamiteLoaderProxy(IBinder binder) {
      super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
   }

   public final int getLoaderVersion() throws RemoteException {
      // Code 6 sends no arguments beyond what newRequestParcel writes and returns one int.
      Parcel reply = this.transactForReply(6, this.newRequestParcel());
      int version = reply.readInt();
      reply.recycle();
      return version;
   }

   public final ObjectWrapper getModuleContext(ObjectWrapper context, String moduleId, int version) throws RemoteException {
      Parcel data = this.newRequestParcel();
      ParcelHelper.writeObjectWrapper(data, context);
      data.writeString(moduleId);
      data.writeInt(version);
      Parcel reply = this.transactForReply(2, data);
      // The strong binder from the reply is wrapped, not copied, so the result refers to an object
      // that lives in the remote process.
      ObjectWrapper result = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return result;
   }

   public final int loadModule(ObjectWrapper context, String moduleId, boolean flag) throws RemoteException {
      Parcel data = this.newRequestParcel();
      ParcelHelper.writeObjectWrapper(data, context);
      data.writeString(moduleId);
      // Booleans are encoded as 1 or 0 ints.
      data.writeInt(flag ? 1 : 0);
      Parcel reply = this.transactForReply(3, data);
      int result = reply.readInt();
      reply.recycle();
      return result;
   }

   /**
    * Uses the same parcel layout as loadModule; only the code (5 instead of 3) picks the
    * operation.
    */
   public final int getModuleVersion(ObjectWrapper context, String moduleId, boolean flag) throws RemoteException {
      Parcel data = this.newRequestParcel();
      ParcelHelper.writeObjectWrapper(data, context);
      data.writeString(moduleId);
      data.writeInt(flag ? 1 : 0);
      Parcel reply = this.transactForReply(5, data);
      int result = reply.readInt();
      reply.recycle();
      return result;
   }

   public final ObjectWrapper createModuleContextLong(ObjectWrapper context, String moduleId, boolean flag, long longValue) throws RemoteException {
      Parcel data = this.newRequestParcel();
      ParcelHelper.writeObjectWrapper(data, context);
      data.writeString(moduleId);
      data.writeInt(flag ? 1 : 0);
      // The long is written after the flag, matching the order code 7 expects.
      data.writeLong(longValue);
      Parcel reply = this.transactForReply(7, data);
      ObjectWrapper result = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return result;
   }

   public final ObjectWrapper initModuleWithContext(ObjectWrapper context, String moduleId, int version, ObjectWrapper secondWrapper) throws RemoteException {
      Parcel data = this.newRequestParcel();
      ParcelHelper.writeObjectWrapper(data, context);
      data.writeString(moduleId);
      data.writeInt(version);
      // The second wrapper goes last, after the version.
      ParcelHelper.writeObjectWrapper(data, secondWrapper);
      Parcel reply = this.transactForReply(8, data);
      ObjectWrapper result = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return result;
   }

   /**
    * Uses the same layout as getModuleContext, but sent with code 4.
    */
   public final ObjectWrapper getModuleWithVersion(ObjectWrapper context, String moduleId, int version) throws RemoteException {
      Parcel data = this.newRequestParcel();
      ParcelHelper.writeObjectWrapper(data, context);
      data.writeString(moduleId);
      data.writeInt(version);
      Parcel reply = this.transactForReply(4, data);
      ObjectWrapper result = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return result;
   }
}
