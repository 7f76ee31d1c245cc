/*
 * Base binder stub whose asInterface turns an IBinder into a SignalGeneratorCreator.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class SignalGeneratorStub2 extends BinderBase implements SignalGeneratorCreator {
    public static SignalGeneratorCreator asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
        // A binder in the same process returns its local object directly; any other binder is
        // wrapped in a proxy, and a null binder gives null.
        if (queryLocalInterface instanceof SignalGeneratorCreator) {
            return (SignalGeneratorCreator) queryLocalInterface;
        }
        return new SignalGeneratorCreatorProxy(iBinder);
    }

    protected SignalGeneratorStub2() {
        super(null);
    }
}
