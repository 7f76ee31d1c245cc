package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

// Remote binder interface of the client.
public interface ClientInterface extends IInterface {
  void ping() throws RemoteException;
  void sendMessage(String msg) throws RemoteException;
}
