/*
 * Runs one API call against a client and reports its outcome as a pending result. A subclass
 * supplies doExecute; execute calls it and turns a RemoteException into a failed result.
 * setFailedResult stores that result first and then passes it to the onResult hook. The client
 * key, taken from the Api or given directly, tells which client type the call needs.
 */
package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import unnamed.ConnectionApi;
import unnamed.Preconditions2;
import unnamed.Api;
import androidx.annotation.NonNull;
import unnamed.ApiMarker7;
import unnamed.Result4;

@ApiMarker7
public class ApiResultHolder {

    @ApiMarker7
    public interface ResultCallbacks<R> {
        @ApiMarker7
        void setFailedResult(@NonNull Status status);

        @ApiMarker7
        void setResult(@NonNull R result);
    }

    @ApiMarker7
    public static abstract class ApiMethodImpl<R extends Result4, A extends Api.Client> extends BasePendingResult<R> implements ResultCallbacks<R> {
        @ApiMarker7
        public final Api.ClientKey<A> clientKey;
        @Nullable
        @ApiMarker7
        public final Api<?> api;

        @ApiMarker7
        public ApiMethodImpl(@NonNull Api<?> api, @NonNull ConnectionApi connectionApi) {
            // The connection is checked inside the super argument, so a null one fails before the
            // base constructor runs; the Api check follows after it.
            super((ConnectionApi) Preconditions2.checkNotNull(connectionApi, "GoogleApiClient must not be null"));
            Preconditions2.checkNotNull(api, "Api must not be null");
            // The key comes from the Api and is cast unchecked to the client type A.
            this.clientKey = (Api.ClientKey<A>) api.getClientKey();
            this.api = api;
        }

        @Deprecated
        @ApiMarker7
        public ApiMethodImpl(@NonNull Api.ClientKey<A> clientKey, @NonNull ConnectionApi connectionApi) {
            super((ConnectionApi) Preconditions2.checkNotNull(connectionApi, "GoogleApiClient must not be null"));
            // With no Api given, getApi returns null for objects built this way.
            this.clientKey = (Api.ClientKey<A>) Preconditions2.checkNotNull(clientKey);
            this.api = null;
        }

        @VisibleForTesting
        @ApiMarker7
        public ApiMethodImpl(@NonNull BasePendingResult.OooO00o<R> delegate) {
            super(delegate);
            // A new key is made here, so it is not tied to any Api.
            this.clientKey = new Api.ClientKey<>();
            this.api = null;
        }

        @Nullable
        @ApiMarker7
        public final Api<?> getApi() {
            return this.api;
        }

        @NonNull
        @ApiMarker7
        public final Api.ClientKey<A> getClientKey() {
            return this.clientKey;
        }

        /**
         * Does nothing by default; setFailedResult calls it only after setResult has stored the
         * result.
         */
        @ApiMarker7
        public void onResult(@NonNull R result) {
        }

        @ApiMarker7
        public abstract void doExecute(@NonNull A client) throws RemoteException;

        @ApiMarker7
        public final void execute(@NonNull A client) throws DeadObjectException {
            try {
                doExecute(client);
            } catch (DeadObjectException e) {
                setRemoteFailure(e);
                throw e;
            } catch (RemoteException e) {
                setRemoteFailure(e);
            }
        }

        @Override
        @ApiMarker7
        public final void setFailedResult(@NonNull Status status) {
            // The status must make OooOooo() return false, or checkArgument rejects it.
            Preconditions2.checkArgument(!status.OooOooo(), "Failed result must not be success");
            R result = OooOO0O(status);
            // The result is stored before onResult runs, so the hook sees a completed result.
            setResult(result);
            onResult(result);
        }

        @ApiMarker7
        public final void setRemoteFailure(@NonNull RemoteException remoteException) {
            // Builds a status with code 8 and the exception's localized message, with null as the
            // third argument.
            setFailedResult(new Status(8, remoteException.getLocalizedMessage(), null));
        }
    }


}
