/*
 * Binder interface that carries a Status across processes. The Stub decodes transaction code 1
 * into a call to o00OO0, and asInterface returns either the local implementation or an OooOo0o
 * wrapper around a remote binder.
 */
package com.google.android.gms.common.api.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import unnamed.BinderStub;
import androidx.annotation.NonNull;
import unnamed.ParcelHelper;

public interface IStatusCallback extends IInterface {
   void o00OO0(@NonNull Status status) throws RemoteException;

   public abstract class Stub extends BinderStub implements IStatusCallback {
      @NonNull
      public static IStatusCallback asInterface(@NonNull IBinder binder) {
         // A null binder yields null. A binder whose local interface already implements this type
         // is returned directly, and any other binder is wrapped.
         if (binder == null) {
            return null;
         } else {
            IInterface anInterface = binder.queryLocalInterface("com.google.android.gms.common.api.internal.IStatusCallback");
            return anInterface instanceof IStatusCallback ? (IStatusCallback)anInterface : new OooOo0o(binder);
         }
      }

      public Stub() {
         super("com.google.android.gms.common.api.internal.IStatusCallback");
      }

      @Override
      public final boolean o000o00o(int code, @NonNull Parcel data, @NonNull Parcel reply, int flags) throws RemoteException {
         boolean handled;
         // Only code 1 is handled; any other code returns false.
         if (code == 1) {
            this.o00OO0(ParcelHelper.readTyped(data, Status.CREATOR));
            handled = true;
         } else {
            handled = false;
         }

         return handled;
      }
   }
}
