/*
 * Job handler that, when onFailure is invoked, resumes a suspended continuation normally with the
 * unit value instead of with an exception.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ContinuationCancelHandler extends AbstractJobTask {
    @NonNull
    public final Continuation2<UnitSingleton> continuation;

    public ContinuationCancelHandler(@NonNull Continuation2<? super UnitSingleton> continuation) {
        this.continuation = (Continuation2<UnitSingleton>) continuation;
    }

    @Override
    public boolean isCancelledState() {
        return false;
    }

    @Override
    public void onFailure(@Nullable Throwable cause) {
        // The cause is ignored, and the continuation is resumed successfully with
        // UnitSingleton.instance.
        Continuation2<UnitSingleton> cont = this.continuation;
        Result3.Companion companion = Result3.Companion;
        cont.resumeWith(Result3.constructorImpl(UnitSingleton.instance));
    }
}
