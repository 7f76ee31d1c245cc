/*
 * Base for mapping one result type to another. Subclasses implement transformResult, can override
 * transformStatus (which passes errors through unchanged), and can use failedResult to return a
 * result that has already failed.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class StatusResultMapper<R extends Result4, S extends Result4> {
    @NonNull
    public final PendingResult2<S> failedResult(@NonNull Status error) {
        return new FailedPendingResult<>(error);
    }

    @NonNull
    public Status transformStatus(@NonNull Status error) {
        return error;
    }

    @Nullable
    @Experimental
    public abstract PendingResult2<S> transformResult(@NonNull R result);
}
