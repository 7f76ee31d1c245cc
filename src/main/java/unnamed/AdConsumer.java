/*
 * Passes a stored client to a remote receiver: accept casts its argument to AdInfo and hands the
 * client to setClient, which may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzt;

public final class AdConsumer implements RemoteConsumer {

	public final zzt clientInstance;

	public AdConsumer(zzt clientInstance) {
		this.clientInstance = clientInstance;
	}

	@Override
	public final void accept(Object receiver) throws RemoteException {
		((AdInfo)receiver).setClient(clientInstance);
	}

}
