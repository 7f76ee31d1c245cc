package unnamed;

import android.os.RemoteException;
import androidx.annotation.Nullable;

/**
 * Callback for forwarding close event to a listener.
 */
public final class ForwardingCallback extends OnAdMetadataChangedListenerStub {
	@Nullable public final Finishable delegate;

	/**
	 * Constructor for creating a new ForwardingCallback instance.
	 *
	 * @param delegate the listener to which the close event will be forwarded
	 */
	public ForwardingCallback(final @Nullable Finishable delegate) {
		this.delegate = delegate;
	}

	/**
	 * Forwards the "ad closed" event to the delegate.
	 *
	 * @throws RemoteException if a remote exception occurs during the process
	 */
	@Override public final void requestDisconnect() throws RemoteException {
		if (delegate != null) {
			delegate.finish();
		}
	}
}
