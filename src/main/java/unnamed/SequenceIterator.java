/*
 * Turns a suspending producer into a pull-based Iterator. The producer calls emit or emitAll,
 * which store the value or source iterator, record the producer's continuation and suspend.
 * hasNext and next read the shared state field and, when nothing is buffered, resume that
 * continuation so the producer runs to its next emit. resumeWith marks the end. The producer's
 * first continuation must be installed through setNextContinuation before the first hasNext,
 * because state 0 resumes it and checkNotNull rejects null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class SequenceIterator<T> extends SuspendCollector<T> implements Iterator<T>, Continuation2<UnitSingleton>, KMappedMarker {
        // 0: needs resume, 1: draining nextIterator, 2: iterator has next, 3: value ready, 4: done, 5: failed
        public int state;
        @Nullable
        public T nextValue;
        @Nullable
        public Iterator<? extends T> nextIterator;
        @Nullable
        public Continuation2<? super UnitSingleton> nextContinuation;

        /**
         * Returned rather than thrown so callers throw it with a cast. State 4 gives
         * NoSuchElementException, state 5 the failure message, and any other state names the
         * number.
         */
        public final Throwable createStateError() {
            switch(this.state) {
                case 4:
                    return new NoSuchElementException();
                case 5:
                    return new IllegalStateException("Iterator has failed.");
                default:
                    return new IllegalStateException("Unexpected state of the iterator: " + this.state);
            }
        }

        @Override
        @Nullable
        public Object emitAll(@NonNull Iterator<? extends T> iterator, @NonNull Continuation2<? super UnitSingleton> $completion) {
            // An empty source costs no suspension; the producer continues at once with Unit.
            if (!iterator.hasNext()) {
                return UnitSingleton.INSTANCE;
            } else {
                // State 2 records that the source already has an element, so the consumer's next
                // hasNext answers true without asking the source again.
                this.nextIterator = iterator;
                this.state = 2;
                this.nextContinuation = $completion;
                Object obj = CoroutineIntrinsics.suspendedMarker();
                if (obj == CoroutineIntrinsics.suspendedMarker()) {
                    CoroutineProbes.probeSuspended($completion);
                }

                return obj == CoroutineIntrinsics.suspendedMarker() ? obj : UnitSingleton.INSTANCE;
            }
        }

        @Override
        @Nullable
        public Object emit(T value, @NonNull Continuation2<? super UnitSingleton> $completion) {
            // The value waits in state 3 until next takes it; the stored continuation lets hasNext
            // resume the producer afterwards.
            this.nextValue = value;
            this.state = 3;
            this.nextContinuation = $completion;
            Object obj = CoroutineIntrinsics.suspendedMarker();
            if (obj == CoroutineIntrinsics.suspendedMarker()) {
                CoroutineProbes.probeSuspended($completion);
            }

            return obj == CoroutineIntrinsics.suspendedMarker() ? obj : UnitSingleton.INSTANCE;
        }

        /**
         * Used by next in states 0 and 1. hasNext returns true only after moving to state 2 or 3,
         * so the inner next returns an element; otherwise this throws.
         */
        public final T nextOrThrow() {
            if (!this.hasNext()) {
                throw new NoSuchElementException();
            } else {
                return this.next();
            }
        }

        @Nullable
        public final Continuation2<UnitSingleton> getNextContinuation() {
            return (Continuation2<UnitSingleton>) this.nextContinuation;
        }

        public final void setNextContinuation(@Nullable Continuation2<? super UnitSingleton> continuation) {
            this.nextContinuation = continuation;
        }

        @Override
        @NonNull
        public ExecutionContext getContext() {
            return EmptyExecutionContext.INSTANCE;
        }

        @Override
        public void resumeWith(@NonNull Object result) {
            FailureChecks.throwOnFailure(result);
            // From here on, hasNext returns false and next throws NoSuchElementException via
            // createStateError.
            this.state = 4;
        }

        @Override
        public boolean hasNext() {
            while(true) {
                switch(this.state) {
                    case 0:
                        break;
                    // State 1 follows a next on emitAll's source. If the source has more, go back
                    // to 2; once it is drained, the reference is dropped and control falls through
                    // to resuming the producer.
                    case 1:
                        Iterator<? extends T> iterator = this.nextIterator;
                        NullChecks.checkNotNull(iterator);
                        if (iterator.hasNext()) {
                            this.state = 2;
                            return true;
                        }

                        this.nextIterator = null;
                        break;
                    case 2:
                    case 3:
                        return true;
                    case 4:
                        return false;
                    default:
                        throw (RuntimeException) this.createStateError();
                }

                // State 5 is set before resuming, so a producer that neither emits nor completes
                // leaves the loop throwing instead of spinning. emit, emitAll or resumeWith
                // overwrite it. For example, from state 0 the resume runs emit(x), state becomes
                // 3, and the loop returns true.
                this.state = 5;
                Continuation2<? super UnitSingleton> continuation = this.nextContinuation;
                NullChecks.checkNotNull(continuation);
                // Cleared before resuming because emit or emitAll store a fresh continuation
                // during the call.
                this.nextContinuation = null;
                Result3.Companion companion = Result3.Companion;
                continuation.resumeWith(Result3.constructorImpl(UnitSingleton.INSTANCE));
            }
        }

        @Override
        public T next() {
            switch(this.state) {
                case 0:
                case 1:
                    return this.nextOrThrow();
                case 2:
                    // State 1 makes the following hasNext ask the source iterator again rather
                    // than resume the producer.
                    this.state = 1;
                    Iterator<? extends T> iterator = this.nextIterator;
                    NullChecks.checkNotNull(iterator);
                    return iterator.next();
                case 3:
                    // Clearing nextValue drops the reference to the returned element; state 0
                    // makes the next hasNext resume the producer.
                    this.state = 0;
                    T value = this.nextValue;
                    this.nextValue = null;
                    return value;
                default:
                    throw (RuntimeException) this.createStateError();
            }
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
