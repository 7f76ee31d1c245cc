/*
 * Binder stub that turns incoming transactions into calls on the abstract RemoteSessionInterface2
 * methods and writes their results into the reply parcel. asInterface returns null for a null
 * binder. For a binder whose local interface implements RemoteSessionInterface2 it returns that
 * object; otherwise it returns a NativeCustomTemplateAdProxy around the binder. The same interface
 * descriptor string is passed to the base class in the constructor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class NativeCustomTemplateAdStub extends BinderBase implements RemoteSessionInterface2 {
   public static RemoteSessionInterface2 asInterface(IBinder rawBinder) {
      if (rawBinder == null) {
         return null;
      } else {
         IInterface queriedInterface = rawBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
         if (queriedInterface instanceof RemoteSessionInterface2) {
            return (RemoteSessionInterface2)queriedInterface;
         } else {
            NativeCustomTemplateAdProxy proxy = new NativeCustomTemplateAdProxy(rawBinder);
            return proxy;
         }
      }
   }

   public NativeCustomTemplateAdStub() {
      super("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
   }

   @Override
   public final boolean dispatchTransaction(int transactionCode, Parcel data, Parcel reply, int flags) throws RemoteException {
      String value;
      // Codes 1 to 17 are handled. A code that takes arguments reads them and calls
      // enforceNoDataAvail before calling the method. Each code then writes the no-exception
      // header followed by any result.
      switch(transactionCode) {
      case 1:
         value = data.readString();
         ParcelUtils2.enforceNoDataAvail(data);
         String name = this.resolveName(value);
         reply.writeNoException();
         reply.writeString(name);
         break;
      case 2:
         value = data.readString();
         ParcelUtils2.enforceNoDataAvail(data);
         IInfoService imageView = this.openChannel(value);
         reply.writeNoException();
         ParcelUtils2.writeStrongInterface(reply, imageView);
         break;
      case 3:
         // The session names are returned as a string list; no arguments are read.
         List humanNames = this.getSessions();
         reply.writeNoException();
         reply.writeStringList(humanNames);
         break;
      case 4:
         String packageId = this.getPackageName();
         reply.writeNoException();
         reply.writeString(packageId);
         break;
      case 5:
         String key = data.readString();
         ParcelUtils2.enforceNoDataAvail(data);
         this.removeSession(key);
         reply.writeNoException();
         break;
      case 6:
         // Calls that take no arguments still write the no-exception header, so the caller can
         // read the reply status.
         this.refresh();
         reply.writeNoException();
         break;
      case 7:
         IVideoController state = this.getRecord();
         reply.writeNoException();
         ParcelUtils2.writeStrongInterface(reply, state);
         break;
      case 8:
         this.disconnect();
         reply.writeNoException();
         break;
      case 9:
         ObjectWrapper tag = this.getToken();
         reply.writeNoException();
         ParcelUtils2.writeStrongInterface(reply, tag);
         break;
      case 10:
         // The incoming binder is wrapped through ObjectWrapper.Stub.asInterface before the call.
         // The boolean result is returned as 1 or 0.
         ObjectWrapper registeredWrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
         ParcelUtils2.enforceNoDataAvail(data);
         boolean registered = this.register(registeredWrapper);
         reply.writeNoException();
         reply.writeInt(registered ? 1 : 0);
         break;
      case 11:
         // Replies with a null interface without calling any method.
         reply.writeNoException();
         ParcelUtils2.writeStrongInterface(reply, null);
         break;
      case 12:
         // Booleans are encoded as int 1 for true and 0 for false.
         int active = this.isActive() ? 1 : 0;
         reply.writeNoException();
         int activeMarker = ParcelUtils2.LOAD_MARKER;
         reply.writeInt(active);
         break;
      case 13:
         int ready = this.isReady() ? 1 : 0;
         reply.writeNoException();
         int readyMarker = ParcelUtils2.LOAD_MARKER;
         reply.writeInt(ready);
         break;
      case 14:
         ObjectWrapper acknowledgedWrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
         ParcelUtils2.enforceNoDataAvail(data);
         this.acknowledge(acknowledgedWrapper);
         reply.writeNoException();
         break;
      case 15:
         this.start();
         reply.writeNoException();
         break;
      case 16:
         AdStateInfo adState = this.getState();
         reply.writeNoException();
         ParcelUtils2.writeStrongInterface(reply, adState);
         break;
      case 17:
         ObjectWrapper unregisteredWrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
         ParcelUtils2.enforceNoDataAvail(data);
         boolean unregistered = this.unregister(unregisteredWrapper);
         reply.writeNoException();
         reply.writeInt(unregistered ? 1 : 0);
         break;
      default:
         // Unknown code: returning false leaves the reply unwritten.
         return false;
      }

      return true;
   }
}
