/*
 * Runnable that applies the owner's transformer to a pending result and posts the outcome to the
 * owner's handler. Message what 0 carries the transformed PendingResult2, and what 1 carries a
 * RuntimeException thrown while transforming. The flag BasePendingResult.OooOOOo is TRUE during
 * the transform. On both the normal and the throwing exit, the task clears the flag, releases the
 * pending result, and tells the client, if still referenced, that the owner has finished.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultTask
implements Runnable {
    public final TransformedResultImpl owner;
    public final Result4 pendingResult;

    public PendingResultTask(TransformedResultImpl transformedPendingResultImpl, Result4 result4) {
        this.owner = transformedPendingResultImpl;
        this.pendingResult = result4;
    }

    @Override
    @Experimental
    public final void run() {
        ConnectionApi googleApiClient;
        try {
            try {
                BasePendingResult.OooOOOo.set(Boolean.TRUE);
                // A RuntimeException here or from transform lands in the inner catch and is posted
                // as message 1 instead of propagating.
                PendingResult2 pendingResult2 = Preconditions2.checkNotNull(TransformedResultImpl.getTransformer(this.owner)).transform(this.pendingResult);
                TransformedResultImpl transformedPendingResultImpl = this.owner;
                TransformedResultImpl.getHandler(transformedPendingResultImpl).sendMessage(TransformedResultImpl.getHandler(transformedPendingResultImpl).obtainMessage(0, pendingResult2));
            }
            catch (RuntimeException runtimeException) {
                TransformedResultImpl transformedPendingResultImpl = this.owner;
                TransformedResultImpl.getHandler(transformedPendingResultImpl).sendMessage(TransformedResultImpl.getHandler(transformedPendingResultImpl).obtainMessage(1, runtimeException));
            }
        }
        catch (Throwable throwable) {
            // The outer catch repeats the normal-path cleanup in the same order and then rethrows,
            // so an Error or a failure while posting still clears the flag and releases the
            // result.
            BasePendingResult.OooOOOo.set(Boolean.FALSE);
            TransformedResultImpl.releaseResultStatic(this.owner, this.pendingResult);
            // The reference's get can return null, in which case no client is notified.
            googleApiClient = (ConnectionApi) TransformedResultImpl.getClientReference(this.owner).get();
            if (googleApiClient != null) {
                googleApiClient.onPendingFinished(this.owner);
            }
            throw throwable;
        }
        // Normal exit: same order as the catch path, clearing the flag before releasing the result
        // and notifying the client.
        BasePendingResult.OooOOOo.set(Boolean.FALSE);
        TransformedResultImpl.releaseResultStatic(this.owner, this.pendingResult);
        googleApiClient = (ConnectionApi) TransformedResultImpl.getClientReference(this.owner).get();
        if (googleApiClient == null) return;
        googleApiClient.onPendingFinished(this.owner);
    }
}
