/*
 * Remote operation that, when performed, casts the session object to IAdInfoSession and applies
 * the stored zzt settings to it.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzt;

public final class SettingsApplier implements RemoteOperation {
    public final zzt settings;

    public SettingsApplier(zzt settings) {
        this.settings = settings;
    }

    @Override
    public final void perform(Object session) throws RemoteException {
        ((IAdInfoSession) session).applySettings(this.settings);
    }
}
