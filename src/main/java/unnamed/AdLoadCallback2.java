/*
 * Bridges an adapter's load outcome to a remote listener. A failure is converted to a library
 * error and reported, a null ad is reported as an error, and a loaded ad is handed to the target
 * before success is signalled. A RemoteException from the listener is logged and never rethrown.
 */
package unnamed;

import android.os.RemoteException;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class AdLoadCallback2 implements AdAdapterCallback {
	public final RemoteAdListener listener;
	public final AdEventListener2 adFactory;
	public final AdContext target;

	public AdLoadCallback2(AdContext target,
						   RemoteAdListener listener, AdEventListener2 adFactory) {
		this.listener = listener;
		this.adFactory = adFactory;
		// Only target is checked for null; listener and adFactory are stored as given.
		this.target = Objects.requireNonNull(target);
	}

	@Override public final void onFailure(AdErrorInfo error) {
		try {
			listener.onAdFailedToLoad(error.toLibraryError());
		} catch (RemoteException e) {
			Logger2.error("", e);
		}
	}

	@Override @Nullable
	public final Object apply(Object o) {
		var info = (LoadedAd) o;
		if (info == null) {
			Logger2.warn(
					"Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
			try {
				listener.onError("Adapter returned null.");
			} catch (RemoteException e) {
				Logger2.error("", e);
			}
			// Returning null here, instead of a forwarder, is the only sign to the caller that the
			// load produced no ad.
			return null;
		}

		try {
			// The target receives the ad before the listener hears success. If either call throws
			// RemoteException it is logged, and the forwarder is still returned.
			target.onLoaded(info);
			listener.onSuccess();
		} catch (RemoteException e) {
			Logger2.error("", e);
		}
		return new RemoteCallbackForwarder(adFactory);
	}
}
