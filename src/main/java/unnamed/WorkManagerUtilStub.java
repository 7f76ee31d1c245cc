/*
 * Decodes three binder transaction codes into calls on the service methods. Each branch reads its
 * arguments from the request parcel in a fixed order, checks that no data is left, calls the
 * method, then writes a no-exception marker; codes 1 and 3 also write the boolean result as 1 or
 * 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.offline.buffering.zza;

// Dispatches IWorkManagerUtil binder transactions to the abstract service methods.
public abstract class WorkManagerUtilStub extends BinderBase implements OfflineBufferingService {
    public WorkManagerUtilStub() {
        super("com.google.android.gms.ads.internal.util.IWorkManagerUtil");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i == 1) {
            // Arguments must be read in the order the caller wrote them: the binder first, then
            // the two strings.
            ObjectWrapper wrapper = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            ParcelUtils2.enforceNoDataAvail(parcel);
            boolean checkOfflineRequest = checkOfflineRequest(wrapper, readString, readString2);
            parcel2.writeNoException();
            parcel2.writeInt(checkOfflineRequest ? 1 : 0);
        } else if (i == 2) {
            ObjectWrapper wrapper = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
            ParcelUtils2.enforceNoDataAvail(parcel);
            runOfflineTask(wrapper);
            parcel2.writeNoException();
        } else {
            // Unknown codes return false and leave the reply parcel untouched.
            if (i != 3) {
                return false;
            }
            ObjectWrapper wrapper = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
            zza offlineData = (zza) ParcelUtils2.createParcelable(parcel, zza.CREATOR);
            ParcelUtils2.enforceNoDataAvail(parcel);
            boolean scheduleOffline = scheduleOffline(wrapper, offlineData);
            parcel2.writeNoException();
            parcel2.writeInt(scheduleOffline ? 1 : 0);
        }
        return true;
    }
}
