/*
 * Non-instantiable factory that wraps an adapter in an AdapterChangeObservable and exposes it as
 * an Observable; the constructor always throws.
 */
package unnamed;

import android.widget.Adapter;
import androidx.annotation.NonNull;
import androidx.annotation.CheckResult;
import rx.Observable;

public final class AdapterObservables {
    public AdapterObservables() {
        throw new AssertionError("No instances.");
    }

    @CheckResult
    @NonNull
    public static <T extends Adapter> Observable<T> fromAdapter(@NonNull T adapter) {
        // A null adapter fails here, before any observable is created.
        Preconditions4.checkNotNull(adapter, "adapter == null");
        return Observable.wrap(new AdapterChangeObservable<>(adapter));
    }
}
