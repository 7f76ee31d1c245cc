/*
 * Turns an IBinder into the settings-manager creator interface: null stays null, an in-process
 * object found under the descriptor is returned as is, and a remote binder is wrapped in a new
 * SettingManagerCreatorProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class SettingManagerBinderConverter implements ObjectConverter {
    public static final SettingManagerBinderConverter INSTANCE = new SettingManagerBinderConverter();

    @Override
    public final Object toInterface(Object object) {
        IBinder iBinder = (IBinder)object;
        if(iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
        return queryLocalInterface instanceof SettingManagerCreatorProxy ? ((SettingManagerCreatorProxy)queryLocalInterface) : new SettingManagerCreatorProxy(iBinder);
    }
}
