package unnamed;

import android.util.Log;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Status;
import androidx.annotation.NonNull;

/**
 * Result callback implementation which performs dispatch to one of two abstract methods, {@link #onSuccess} and {@link #onFailure}, depending on the result status.
 * <p>
 * Also releases the result in the case of a failure when it is {@link Releasable}.
 *
 * @param <R> the result type
 */
public abstract class ResultDispatcher2<R extends Result4> implements ResultCallback17<R> {
    @Override
    @ApiMarker7
    public final void onResult(@NonNull R r) {
        Status status = r.getStatus();
        if (status.isSuccess()) {
            onSuccess(r);
            return;
        }
        onFailure(status);
        if (r instanceof Releasable) {
            try {
                ((Releasable) r).release();
            } catch (RuntimeException e) {
                String valueOf = String.valueOf(r);
                StringBuilder sb = new StringBuilder(valueOf.length() + 18);
                sb.append("Unable to release ");
                sb.append(valueOf);
                Log.w("ResultCallbacks", sb.toString(), e);
            }
        }
    }

    /**
     * Called when the {@link Result4} has a success status.
     *
     * @param result the result carrying success status
     */
    public abstract void onSuccess(@NonNull R result);

    /**
     * Called when the {@link Result4} has a failure or error status.
     *
     * @param status the result status carrying the failure
     */
    public abstract void onFailure(@NonNull Status status);
}
