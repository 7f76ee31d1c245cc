/*
 * Receives calls for an initialization-callback binder interface on the service side. asInterface
 * turns an IBinder into a callback object, and dispatchTransaction unpacks incoming transactions.
 * Code 1 carries a typed list of zzbqu statuses, which is read, checked through
 * ParcelUtils2.checkFullyRead and passed to onInitializationComplete before an empty success reply
 * is written.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbqu;

import java.util.ArrayList;

public abstract class InitializationCallbackStub extends BinderBase implements InitializationCallback {
    public InitializationCallbackStub() {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    public static InitializationCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
            // A binder from this process that already implements the callback is used directly;
            // any other binder is wrapped in InitializationCallbackProxy, which sends calls across
            // processes.
            return (localInterface instanceof InitializationCallback) ? (InitializationCallback)localInterface : new InitializationCallbackProxy(binder);
        }
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            ArrayList statuses = data.createTypedArrayList(zzbqu.CREATOR);
            ParcelUtils2.checkFullyRead(data);
            onInitializationComplete(statuses);
            reply.writeNoException();
            return true;
        } else {
            // Any code other than 1 is left unhandled, and the false result tells the caller so.
            return false;
        }
    }
}
