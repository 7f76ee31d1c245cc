/*
 * Runnable that reports a load failure with code 1 to the holder's listener when one is set,
 * logging a RemoteException instead of throwing it.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class AdFailedToLoadNotifier implements Runnable {

    public final AdRequestHolder adRequestHolder;

    public AdFailedToLoadNotifier(AdRequestHolder holder) {
        Objects.requireNonNull(holder);
        this.adRequestHolder = holder;
    }

    @Override
    public final void run() {
        AdRequestHolder holder = this.adRequestHolder;
        if (holder.getListener() != null) {
            try {
                holder.getListener().onAdFailedToLoad(1);
            } catch (RemoteException e) {
                Logger2.logWithError("Could not notify onAdFailedToLoad event.", e);
            }

        }
    }
}
