/*
 * Abstract binder stub whose static asInterface turns an IBinder into an InstallReferrerService,
 * reusing a same-process implementation when the binder has one and otherwise wrapping it in a
 * proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InstallReferrerServiceStub extends BinderBase implements InstallReferrerService {
    public static InstallReferrerService asInterface(IBinder binder) {
        // A null binder yields null, not a proxy.
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        if (queryLocalInterface instanceof InstallReferrerService) {
            return (InstallReferrerService) queryLocalInterface;
        }
        return new InstallReferrerServiceProxy(binder);
    }

    protected InstallReferrerServiceStub() {
        super(null);
    }
}
