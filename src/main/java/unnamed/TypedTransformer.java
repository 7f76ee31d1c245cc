package unnamed;

import rx.Completable;
import rx.Observable;
import rx.Single;

/**
 * The input and output element types are the same T.
 */
public interface TypedTransformer<T> extends Observable.Transformer<T, T> {
    @UseResult
    @WhenNonNull
    Completable.Transformer toFlow();

    @UseResult
    @WhenNonNull
    <U> Single.Transformer<U, U> toObservable();
}
