/*
 * Observable transformer that keeps its element type and also supplies a Completable transformer
 * and a same-type Single transformer; @CheckResult marks results that must be used.
 */
package unnamed;

import androidx.annotation.CheckResult;
import rx.Completable;
import rx.Observable;
import rx.Single;

public interface TypedTransformer<T> extends Observable.Transformer<T, T> {
    @CheckResult
    @WhenNonNull
    Completable.Transformer toFlow();

    @CheckResult
    @WhenNonNull
    <U> Single.Transformer<U, U> toObservable();
}
