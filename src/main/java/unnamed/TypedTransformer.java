package unnamed;

import rx.Observable;

/**
 * The input and output element types are the same T.
 */
public interface TypedTransformer<T> extends Observable.Transformer<T, T> {
    @UseResult
    @WhenNonNull
    Flow.Transformer toFlow();

    @UseResult
    @WhenNonNull
    <U> Transformers.Transformer<U, U> toObservable();
}
