/*
 * Emits only the item at a zero-based index of the source, then completes and unsubscribes; a
 * source that completes too early yields the default value or an IndexOutOfBoundsException. The
 * inner subscriber counts items and forwards errors. ProducerRequestGuard turns the first positive
 * downstream request into an unbounded upstream request, so items before the index are not held
 * back by backpressure.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import rx.Producer;
import rx.Observable;
import rx.Subscriber;

/**
 * Returns the element at a specified index in an Observable sequence.
 */
public final class ElementAtOperator<T> implements Observable.Operator<T, T> {

    public final int index;
    public final T defaultValue;
    public final boolean useDefault;

    public ElementAtOperator(int index) {
        this(index, null, false);
    }

    /**
     * Supplying a default always enables it, even when the default is null.
     */
    public ElementAtOperator(int index, T defaultValue) {
        this(index, defaultValue, true);
    }

    public ElementAtOperator(int index, T defaultValue, boolean useDefault) {
        if (index < 0) {
            throw new IndexOutOfBoundsException(index + " is out of bounds");
        }
        this.index = index;
        this.defaultValue = defaultValue;
        this.useDefault = useDefault;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> downstream) {
        Subscriber<T> shared = new Subscriber<T>() {
            public int count;

            @Override
            public void onNext(T value) {
                // The post-increment compares the count before this item, so index 0 matches the
                // first item.
                if (count++ == index) {
                    downstream.onNext(value);
                    downstream.onCompleted();
                    unsubscribe();
                }
            }

            @Override
            public void setProducer(final Producer producer) {
                downstream.setProducer(new ProducerRequestGuard(producer));
            }

            @Override
            public void onError(Throwable e) {
                downstream.onError(e);
            }

            @Override
            public void onCompleted() {
                // count stays at or below index only when the target item never arrived; index 2
                // with two items leaves count at 2, so the default or the error is sent.
                if (count <= index) {
                    if (useDefault) {
                        downstream.onNext(defaultValue);
                        downstream.onCompleted();
                    } else {
                        downstream.onError(new IndexOutOfBoundsException(index + " is out of bounds"));
                    }
                }
            }
        };

        // Linking the subscriber to downstream makes a downstream unsubscribe cancel the upstream
        // as well.
        downstream.add(shared);

        return shared;
    }

    public static class ProducerRequestGuard extends AtomicBoolean implements Producer {
        public static final long REQUEST_ONE = 1L;
        public final Producer upstreamProducer;

        public ProducerRequestGuard(Producer upstreamProducer) {
            this.upstreamProducer = upstreamProducer;
        }

        @Override
        public void request(long n) {
            if (n < 0) {
                throw new IllegalArgumentException("n >= 0 required");
            } else if (n > 0 && compareAndSet(false, true)) {
                upstreamProducer.request(Long.MAX_VALUE);
            }
        }
    }
}
