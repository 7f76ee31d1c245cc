/*
 * Collects source items into possibly overlapping buffers that open and close on signals from
 * other observables. Each item from openings calls openBuffer, which adds an empty list and
 * subscribes to the closing observable that closingSelector returns for that item. The first
 * onNext or onCompleted of that closing observable removes the list and emits it, while onNext
 * appends every source item to each open list. Buffer changes happen under the BufferSubscriber's
 * lock, and the done flag stops further opens and emissions once the source or the openings
 * terminate or a closing observable fails.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import rx.exceptions.Exceptions;
import rx.observers.SerializedSubscriber;
import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public final class BufferOperator2<T, TOpening, TClosing> implements Observable.Operator<List<T>, T> {
    public final Func1<? super TOpening, ? extends Observable<? extends TClosing>> closingSelector;
    public final Observable<? extends TOpening> openings;

    public BufferOperator2(Observable<? extends TOpening> observable, Func1<? super TOpening, ? extends Observable<? extends TClosing>> func1) {
        this.openings = observable;
        this.closingSelector = func1;
    }

    public final class BufferSubscriber extends Subscriber<T> {
        public final Subscriber<? super List<T>> child;
        /**
         * Open buffers in opening order; a list stays here only until its closing signal or until
         * termination.
         */
        public final List<List<T>> buffers = new LinkedList();
        /**
         * Holds the closing subscribers, so unsubscribing the BufferSubscriber also cancels every
         * pending closing observable.
         */
        public final CompositeSubscription subscription = new CompositeSubscription();
        /**
         * Guarded by this object's lock and set only by onCompleted or onError.
         */
        public boolean done = false;

        public BufferSubscriber(Subscriber<? super List<T>> subscriber) {
            this.child = subscriber;
            add(this.subscription);
        }

        /**
         * Emits a list only if it is still open, found by identity, so a closing observable that
         * signals again, or signals after termination, emits nothing more. The child is called
         * outside the lock.
         */
        public void emitBuffer(List<T> list) {
            boolean removed;
            synchronized (this) {
                if (this.done) {
                    return;
                }
                Iterator<List<T>> it = this.buffers.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        removed = false;
                        break;
                    }
                    List<T> next = it.next();
                    if (next == list) {
                        it.remove();
                        removed = true;
                        break;
                    }
                }
            }
            if (removed) {
                this.child.onNext(list);
            }
        }

        public void openBuffer(TOpening topening) {
            // Created before taking the lock so the same instance can be captured by the closing
            // subscriber and later found by identity in emitBuffer.
            final ArrayList arrayList = new ArrayList();
            synchronized (this) {
                if (this.done) {
                    return;
                }
                this.buffers.add(arrayList);
            }
            Observable<? extends TClosing> thenCall;
            try {
                thenCall = BufferOperator2.this.closingSelector.call(topening);
            } catch (Throwable th) {
                // A failing selector goes to this subscriber's onError, with fatal errors
                // rethrown. That ends the operator and discards every open buffer.
                Exceptions.throwOrReport(th, this);
                return;
            }
            Subscriber<TClosing> subscriber = new Subscriber<TClosing>() {
                @Override
                public void onCompleted() {
                    BufferSubscriber.this.subscription.remove(this);
                    BufferSubscriber.this.emitBuffer(arrayList);
                }

                @Override
                public void onError(Throwable th) {
                    BufferSubscriber.this.onError(th);
                }

                @Override
                public void onNext(TClosing tclosing) {
                    // The first closing item ends the buffer; removing the subscriber from the
                    // composite unsubscribes it, so later closing items are not received.
                    BufferSubscriber.this.subscription.remove(this);
                    BufferSubscriber.this.emitBuffer(arrayList);
                }
            };
            // Registered before subscribing, so that a closing observable that signals during
            // unsafeSubscribe finds it in the composite and can remove it.
            this.subscription.add(subscriber);
            thenCall.unsafeSubscribe(subscriber);
        }

        @Override
        public void onCompleted() {
            List pending;
            try {
                synchronized (this) {
                    if (this.done) {
                        return;
                    }
                    this.done = true;
                    // Buffers are copied and cleared under the lock and then emitted outside it,
                    // so partial buffers are flushed to the child in opening order before
                    // onCompleted.
                    pending = new LinkedList(this.buffers);
                    this.buffers.clear();
                }
                Iterator it = pending.iterator();
                while (it.hasNext()) {
                    this.child.onNext((List<T>) it.next());
                }
            } catch (Throwable th) {
                // If the child throws while the buffers are being flushed, the error goes to the
                // child, fatal ones are rethrown, and onCompleted is not sent.
                Exceptions.throwOrReport(th, this.child);
                return;
            }
            this.child.onCompleted();
            unsubscribe();
        }

        @Override
        public void onError(Throwable th) {
            synchronized (this) {
                if (this.done) {
                    return;
                }
                this.done = true;
                // On error, open buffers are discarded rather than emitted.
                this.buffers.clear();
            }
            this.child.onError(th);
            unsubscribe();
        }

        @Override
        public void onNext(T t) {
            synchronized (this) {
                // Overlapping buffers each get the item, so one item can appear in several emitted
                // lists; with no open buffer the item is dropped.
                Iterator<List<T>> it = this.buffers.iterator();
                while (it.hasNext()) {
                    it.next().add(t);
                }
            }
        }
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super List<T>> subscriber) {
        // Serialized because the child receives signals from the source, from the openings and
        // from each closing observable, which may run on different threads.
        BufferSubscriber bufferSubscriber = new BufferSubscriber(new SerializedSubscriber(subscriber));
        Subscriber<TOpening> subscriber2 = new Subscriber<TOpening>() {
            @Override
            public void onCompleted() {
                bufferSubscriber.onCompleted();
            }

            @Override
            public void onError(Throwable th) {
                bufferSubscriber.onError(th);
            }

            @Override
            public void onNext(TOpening topening) {
                bufferSubscriber.openBuffer(topening);
            }
        };
        // Both inner subscribers are tied to the child, so unsubscribing downstream stops the
        // openings subscription and the buffer subscriber.
        subscriber.add(subscriber2);
        subscriber.add(bufferSubscriber);
        this.openings.unsafeSubscribe(subscriber2);
        return bufferSubscriber;
    }
}
