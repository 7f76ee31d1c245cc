/*
 * Implements every ad listener callback as an empty body, so any event sent to it is silently
 * dropped. getAdFor always returns null, so callers must handle a missing ad.
 */
package unnamed;

import android.os.RemoteException;

public final class NoOpAdListener extends AdEventListenerBase {
    @Override
    public final void destroy() throws RemoteException {
    }

    @Override
    public final ObjectWrapper getAdFor(String str) throws RemoteException {
        return null;
    }

    @Override
    public final void onAdClicked(ObjectWrapper objectWrapper) throws RemoteException {
    }

    @Override
    public final void onAdClosed(ObjectWrapper objectWrapper) {
    }

    @Override
    public final void onAdEvent(IVideoController iVideoController) {
    }

    @Override
    public final void onAdFailedToLoad(ObjectWrapper objectWrapper, int i) {
    }

    @Override
    public final void onAdImpression(String str, ObjectWrapper objectWrapper) throws RemoteException {
    }

    @Override
    public final void onAdLeftApplication(ObjectWrapper objectWrapper) {
    }

    @Override
    public final synchronized void onAdOpened(ObjectWrapper objectWrapper) {
    }
}
