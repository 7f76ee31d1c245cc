/*
 * Generic callback that receives items through onNext, an end signal through onComplete, and a
 * failure through onError.
 */
package unnamed;

public interface Observer<T> {
    void onNext(final T t);

    void onComplete();

    void onError(final Throwable e);
}
