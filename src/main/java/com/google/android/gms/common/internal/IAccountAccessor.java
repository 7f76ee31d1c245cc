/*
 * Defines a binder interface with one call, getAccount, plus a Stub base class for the side that
 * serves it. Callers turn an IBinder into this interface with asInterface. The serving side
 * implements getAccount and receives incoming calls through dispatchTransaction, which writes the
 * account into the reply parcel. The same descriptor string is passed to the superclass
 * constructor and used for the local lookup in asInterface.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import unnamed.ParcelHelper;
import unnamed.RemoteBinderBase;
import androidx.annotation.NonNull;

public interface IAccountAccessor extends IInterface {
    @NonNull
    Account getAccount() throws RemoteException;

    public static abstract class Stub extends RemoteBinderBase implements IAccountAccessor {
        public Stub() {
            super("com.google.android.gms.common.internal.IAccountAccessor");
        }

        // Returns the in-process implementation if the binder has one, otherwise a proxy.
        @NonNull
        public static IAccountAccessor asInterface(@NonNull IBinder iBinder) {
            // A null binder yields null.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (queryLocalInterface instanceof IAccountAccessor) {
                return (IAccountAccessor) queryLocalInterface;
            }
            return new AccountAccessorProxy(iBinder);
        }

        // Transaction code 2 returns the account; other codes are not handled here.
        @Override
        public final boolean dispatchTransaction(int i, @NonNull Parcel parcel, @NonNull Parcel parcel2, int i2)
                throws RemoteException {
            if (i != 2) {
                return false;
            }
            Account account = getAccount();
            // The no-exception marker is written before the account because a Parcel reply is read
            // in that order: status first, then the payload.
            parcel2.writeNoException();
            ParcelHelper.writeParcelable(parcel2, account);
            return true;
        }
    }
}
