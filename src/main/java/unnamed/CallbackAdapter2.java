/*
 * Marks the AdPresenter's result tracker as failed when the callback reports an error, and as
 * succeeded when it reports a value.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcai;

import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CallbackAdapter2 implements ResultCallback9 {
    public final AdPresenter target;

    public CallbackAdapter2(AdPresenter target) {
        // A null target is rejected with NullPointerException at construction.
        Objects.requireNonNull(target);
        this.target = target;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.target.getResultTracker().setSucceeded(false);
    }

    @Override
    public final void onSuccess(@NullableDecl Object obj) {
        zzcai result = (zzcai) obj;
        this.target.getResultTracker().setSucceeded(true);
    }
}
