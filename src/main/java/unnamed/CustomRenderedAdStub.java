/*
 * Binder stub that dispatches incoming transactions by code to the matching abstract method,
 * writing a no-exception header to the reply. Codes 1 and 2 also write a string result. Code 3
 * reads a strong binder, turns it into an ObjectWrapper and registers it. Codes 4 and 5 take no
 * arguments. Unknown codes return false without touching the reply; handled codes return true.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class CustomRenderedAdStub extends BinderBase implements ClientService {

  public CustomRenderedAdStub() {
    super("com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch (code) {
      case 1:
        {
          String token = getToken();
          reply.writeNoException();
          reply.writeString(token);
          break;
        }
      case 2:
        {
          String version = getVersion();
          reply.writeNoException();
          reply.writeString(version);
          break;
        }
      case 3:
        {
          ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
          ParcelUtils2.finishRead(data);
          registerCallback(wrapper);
          reply.writeNoException();
          break;
        }
      case 4:
        {
          start();
          reply.writeNoException();
          break;
        }
      case 5:
        {
          stop();
          reply.writeNoException();
          break;
        }
      default:
        return false;
    }
    return true;
  }
}
