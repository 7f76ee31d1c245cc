package unnamed;

import rx.internal.producers.SingleDelayedProducer;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import rx.exceptions.Exceptions;
import rx.Observable;
import rx.Subscriber;

/**
 * Operator that collects all items from the source into a list and
 * then emits the list. Note the list could grow and consume memory since
 * it isn't bounded.
 *
 * @param <T> the source and element type.
 */
public final class ToListOperator<T> implements Observable.Operator<List<T>, T> {

    /**
     * The operator keeps no per-subscription state, so this one instance serves every element
     * type.
     */
    public static final class Holder {
        public static final ToListOperator<Object> INSTANCE = new ToListOperator<Object>();
    }

    @SuppressWarnings("unchecked")
    public static <T> ToListOperator<T> getInstance() {
        // The unchecked cast holds because the shared instance never stores a value of T.
        return (ToListOperator<T>) Holder.INSTANCE;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super List<T>> child) {
        // The producer hands the finished list to the child only when the child asks for it.
        final SingleDelayedProducer<List<T>> producer = new SingleDelayedProducer<List<T>>(child);

        Subscriber<T> parent = new Subscriber<T>() {

            List<T> list = new LinkedList<T>();

            boolean done;

            @Override
            public void onNext(T t) {
                if (!done) {
                    list.add(t);
                }
            }

            @Override
            public void onError(Throwable e) {
                child.onError(e);
            }

            @Override
            public void onCompleted() {
                // The done flag makes a second onCompleted a no-op and drops items that arrive
                // after completion.
                if (!done) {
                    done = true;
                    List<T> constructed;
                    try {
                        // If copying fails, the failure is reported and the child receives neither
                        // the list nor onError.
                        constructed = new ArrayList<T>(list);
                    } catch (Throwable t) {
                        Exceptions.throwOrReport(t, this);
                        return;
                    }
                    // Dropping the buffer lets its nodes be collected while the child holds only
                    // the copy.
                    list = null;
                    producer.setValue(constructed);
                }
            }

            @Override
            public void onStart() {
                // Upstream is drained without limit, because the child's demand applies only to
                // the single list.
                request(Long.MAX_VALUE);
            }
        };

        // Unsubscribing the child also reaches the upstream subscriber.
        child.add(parent);

        child.setProducer(producer);

        return parent;
    }
}
