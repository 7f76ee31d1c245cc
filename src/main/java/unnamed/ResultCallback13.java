/*
 * Generic callback receiving a cancellation token, a subscription, a success value or a throwable.
 */
package unnamed;

import rx.Subscription;
import rx.functions.Cancellable;

public interface ResultCallback13<T> {
    void onInit(Cancellable token);

    void onSuccess(T t);

    void onLoaded(Subscription subscription);

    void onError(Throwable th);
}
