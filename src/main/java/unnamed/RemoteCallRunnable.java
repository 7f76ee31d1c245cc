/*
 * Runnable that calls invokeRemote(1) on the held remote service, logging and swallowing any
 * RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallRunnable implements Runnable {
    public final RemoteService remote;

    @Override // java.lang.Runnable
    public final void run() {
        // A null service makes run do nothing.
        if (remote != null) {
            try {
                remote.invokeRemote(1);
            } catch (RemoteException e) {
                Logger2.error("#007 Could not call remote method.", e);
            }
        }
    }

    public RemoteCallRunnable(RemoteService remote) {
        this.remote = remote;
    }
}
