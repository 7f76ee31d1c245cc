package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Remote interface for reading an advertising id and its enabled state. */
public interface AdIdService extends IInterface {

  /**
   * Returns the advertising id.
   *
   * @throws RemoteException if the remote call fails.
   */
  String getAdId() throws RemoteException;

  /**
   * Returns whether the advertising id is enabled.
   *
   * @throws RemoteException if the remote call fails.
   */
  boolean isEnabled() throws RemoteException;

  /**
   * Updates whether the advertising id is enabled.
   *
   * @param newAdIdStatus new state.
   */
  boolean updateEnabled(boolean newAdIdStatus) throws RemoteException;
}
