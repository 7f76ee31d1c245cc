package unnamed;

import java.util.ArrayList;
import java.util.List;
import rx.observers.Subscribers;
import rx.exceptions.Exceptions;
import rx.observers.SerializedSubscriber;
import rx.Observable;
import rx.Subscriber;

/** 
 * Buffers values of an Observable and emits the current buffer, starting a new one,
 * each time the closing Observable signals a value.
 * @param <T> the value type
 * @param <TClosing> the element type of the closing Observable
 */
public final class BufferOperator<T, TClosing> implements Observable.Operator<List<T>, T> {
    /** The function that returns an Observable to indicate when to close the current buffer. */
    public final ResultCallable<? extends Observable<? extends TClosing>> closingSupplier; 
    /** The expected number of elements in a buffer. */
    public final int bufferSize;

    /**
     * Constructs a BufferOperator with the given observable end signal and
     * initial buffer size.
     * @param end the observable indicating when to end a buffer
     * @param bufferSize the initial buffer size
     */
    public BufferOperator(final Observable<? extends TClosing> end, int bufferSize) {
        // The fixed end Observable is wrapped in a supplier so both constructors share one path.
        // Every call returns the same Observable.
        closingSupplier = new ResultCallable<Observable<? extends TClosing>>() {
            @Override
            public Observable<? extends TClosing> call() {
                return end;
            }
        };
        // bufferSize is only the initial capacity of each list and does not limit how many values
        // a buffer holds.
        this.bufferSize = bufferSize;
    }
    /**
     * Constructs a BufferOperator with the given function that returns an observable to
     * generate signals to indicate end of the current buffer and an initial
     * buffer size.
     * @param closingSupplier the function that returns an Observable to indicate when to close the current buffer
     * @param bufferSize the initial buffer size
     */
    public BufferOperator(
            ResultCallable<? extends Observable<? extends TClosing>> closingSupplier,
            int bufferSize) {
        this.closingSupplier = closingSupplier;
        this.bufferSize = bufferSize;
    }
    @Override
    public Subscriber<? super T> call(final Subscriber<? super List<T>> child) {
        final Observable<? extends TClosing> os;
        try {
            // If the supplier fails, the error is reported, and the source is attached to
            // Subscribers.empty() instead of a buffer.
            os = closingSupplier.call();
        } catch (Throwable t) {
            Exceptions.throwOrReport(t, child);
            return Subscribers.empty();
        }
        // Serialized because flushes come from the closing Observable while terminal signals come
        // from the source.
        final BufferSubscriber bsub = new BufferSubscriber(new SerializedSubscriber<List<T>>(child));
        
        Subscriber<TClosing> end = new Subscriber<TClosing>() {

            // When the closing Observable completes, the output completes with whatever is
            // buffered.
            @Override
            public void onCompleted() {
                bsub.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                bsub.onError(e);
            }

            @Override
            public void onNext(TClosing t) {
                // Each closing item emits the current buffer, even when it is empty.
                bsub.flushBuffer();
            }
            
        };
        
        // Both are tied to child, so unsubscribing child stops the closing Observable and the
        // buffering.
        child.add(end);
        child.add(bsub);
        
        os.subscribe(end);
        
        return bsub;
    }
    /**
     * The main buffering subscriber.
     */
    public final class BufferSubscriber extends Subscriber<T> {
        /** The observer to push the buffered lists. */
        public final Subscriber<? super List<T>> child;
        /** The current buffer. */
        public List<T> buffer;
        /** Guard to avoid onNext and onError after an onComplete. */
        public boolean done;
        /**
         * Creates a BufferSubscriber which pushes the buffered lists to the given 
         * consumer.
         * @param child the actual consumer
         */
        public BufferSubscriber(Subscriber<? super List<T>> child) {
            this.child = child;
            this.buffer = new ArrayList<T>(bufferSize);
        }
        
        @Override
        public void onNext(T t) {
            // Values that arrive after a terminal signal are dropped.
            synchronized (this) {
                if (done) {
                    return;
                }
                buffer.add(t);
            }
        }
        /** Emits the current buffer and starts a new one. */
        public void flushBuffer() {
            List<T> toFlush = null;
            synchronized (this) {
                if (done) {
                    return;
                }
                // The buffer is swapped under the lock and emitted outside it, so a slow child
                // doesn't block onNext.
                toFlush = buffer;
                buffer = new ArrayList<T>(bufferSize);
            }
            
            try {
                child.onNext(toFlush);
            } catch (Throwable t) {
                // If child fails on a flush, buffering stops, done is set once and the failure is
                // reported.
                unsubscribe();
                synchronized (this) {
                    if (done) {
                        return;
                    }
                    done = true;
                }
                
                Exceptions.throwOrReport(t, child);
            }
        }
        @Override
        public void onError(Throwable e) {
            synchronized (this) {
                if (done) {
                    return;
                }
                done = true;
                // Buffered values are discarded on error and are never emitted.
                buffer = null;
            }
            
            child.onError(e);
            unsubscribe();
        }
        
        @Override
        public void onCompleted() {
            try {
                List<T> toFlush;
                synchronized (this) {
                    if (done) {
                        return;
                    }
                    toFlush = buffer;
                    done = true;
                    buffer = null;
                }
                
                // The last buffer is emitted, even if empty, before onCompleted. If child throws
                // here, onCompleted is never sent.
                child.onNext(toFlush);
            } catch (Throwable t) {
                Exceptions.throwOrReport(t, child);
                return;
            }
            
            child.onCompleted();
            unsubscribe();
        }
    }
}
