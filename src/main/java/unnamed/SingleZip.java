/*
 * Combines an array of single-value sources into one value. Each source's result is stored at its
 * own index. When the last result arrives, the zipper is called with the whole array and its
 * result goes to the child. Only the first error reaches the child; later errors go to the global
 * error hook. All inner subscribers join one composite subscription added to the child, and the
 * loop stops subscribing once that composite is unsubscribed or an error has arrived.
 */
package unnamed;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import rx.exceptions.Exceptions;
import rx.plugins.RxJavaHooks;
import rx.subscriptions.CompositeSubscription;

public final class SingleZip {
    public SingleZip() {
        throw new IllegalStateException("No instances!");
    }

    public static <T, R> SingleValue<R> zip(SingleValue<? extends T>[] sources, ZipFunction<? extends R> zipper) {
        return SingleValue.create(new SingleValue.SubscribeAction<R>() {
            @Override
            public void call(ValueSubscriber<? super R> child) {
                // An empty array fails at once with NoSuchElementException, because no success
                // would ever arrive.
                if (sources.length == 0) {
                    child.onError(new NoSuchElementException("Can't zip 0 Singles."));
                    return;
                }
                AtomicInteger remaining = new AtomicInteger(sources.length);
                AtomicBoolean done = new AtomicBoolean();
                Object[] values = new Object[sources.length];
                CompositeSubscription ar = new CompositeSubscription();
                child.add(ar);
                int i = 0;
                while (i < sources.length && !ar.isUnsubscribed() && !done.get()) {
                    final int index = i;
                    ValueSubscriber<T> s = new ValueSubscriber<T>() {
                        @Override
                        public void onSuccess(T t) {
                            values[index] = t;
                            // The counter starts at the number of sources; for example, with three
                            // sources the zipper runs on the third success, in whatever order they
                            // come.
                            if (remaining.decrementAndGet() == 0) {
                                R c;
                                try {
                                    c = zipper.call(values);
                                } catch (Throwable ex) {
                                    Exceptions.throwIfFatal(ex);
                                    // A zipper failure goes through the same first-error path, so
                                    // it is reported only if no source failed earlier.
                                    onError(ex);
                                    return;
                                }
                                child.onSuccess(c);
                            }
                        }

                        @Override
                        public void onError(Throwable ex) {
                            if (done.compareAndSet(false, true)) {
                                child.onError(ex);
                                return;
                            }
                            RxJavaHooks.onError(ex);
                        }
                    };
                    ar.add(s);
                    if (ar.isUnsubscribed() || done.get()) {
                        break;
                    }
                    sources[i].subscribe(s);
                    i++;
                }
            }
        });
    }
}
