/*
 * Job task that passes each failure's throwable, which may be null, to the given handler and
 * reports false for isOnCancelling.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FailureCallback extends AbstractJobTask {
    @NonNull
    public final OneArgFunction<Throwable, VoidResult> handler;

    public FailureCallback(@NonNull OneArgFunction<? super Throwable, VoidResult> handler) {
        // The unchecked cast holds because this class only ever passes Throwable values to the
        // handler.
        this.handler = (OneArgFunction<Throwable, VoidResult>) handler;
    }

    @Override
    public boolean isOnCancelling() {
        return false;
    }

    @Override
    public void onFailure(@Nullable Throwable t) {
        handler.invoke(t);
    }
}
