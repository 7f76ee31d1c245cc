/*
 * Wraps a continuation so it is resumed at most once and so a result that arrives before
 * suspension can be read directly. The result field changes through compare-and-set: from
 * UNDECIDED to a delivered value when resumeWith comes first, or to the suspended marker when
 * getOrThrow comes first. From the marker it moves to RESUMED as resumeWith forwards to the
 * delegate. getOrThrow and resumeWith race on this one field, so only one of them delivers the
 * value.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.SinceKotlin;

@ApiMarker
@SinceKotlin(version = "1.3")
public final class SafeContinuation<T> implements Continuation2<T>,  StackFrame {
    @NotNull
    public static final Companion COMPANION = new Companion(null);

    @Nullable
    private volatile Object result;

    @NotNull
    public final Continuation2<T> delegate;

    /**
     * AtomicReferenceFieldUpdater needs result to stay a volatile Object field with exactly this
     * name.
     */
    public static final AtomicReferenceFieldUpdater<SafeContinuation<?>, Object> RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");

    @Override
    @Nullable
      public StackTraceElement getStackTraceElement() {
        return null;
    }

    public SafeContinuation(@NotNull Continuation2<? super T> delegate, @Nullable Object result) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = (Continuation2<T>) delegate;
        this.result = result;
    }

    @Nullable
    @ApiMarker
    public final Object getOrThrow() throws Throwable{
        Object local = result;
        if(local == CoroutineSingletons.UNDECIDED) {
                // Claims the suspended state; if resumeWith won the race, result is reread to pick
                // up its value.
                if(RESULT_UPDATER.compareAndSet(this,CoroutineSingletons.UNDECIDED,CoroutineIntrinsics.coroutineSuspended())) {
                    return CoroutineIntrinsics.coroutineSuspended();
                }
                local = result;
            }

        // The value already went to the delegate, so the caller must treat this as suspended.
        if(local == CoroutineSingletons.RESUMED) {
                return CoroutineIntrinsics.coroutineSuspended();
            }

        // A stored failure is rethrown; any other value is returned as the synchronous result.
        if(local instanceof Result3.Failure) {
                throw ((Result3.Failure)local).exception;
            }
            return local;

    }

    @ApiMarker
    public SafeContinuation(@NotNull Continuation2<? super T> delegate ) {
        // Starts undecided, so whichever of getOrThrow or resumeWith runs first fixes the outcome.
        this(delegate, CoroutineSingletons.UNDECIDED);
    }

    @Override
    @Nullable
    public StackFrame getCallerFrame() {
        Continuation2<T> current = this.delegate;
        // The caller frame is the delegate only when the delegate implements StackFrame; otherwise
        // it is null.
        return current instanceof StackFrame? (StackFrame)current : null;
    }



    @Override
    @NotNull
      public CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public  void resumeWith(@NotNull Object result) {
        // A failed compare-and-set means the other side changed result, so the loop rereads it and
        // acts on the new state.
        while(true) {
            Object local = this.result;
            if (local == CoroutineSingletons.UNDECIDED) {
                // The result arrived before getOrThrow, so it is stored for getOrThrow to return
                // directly.
                if (RESULT_UPDATER.compareAndSet(this, CoroutineSingletons.UNDECIDED, result)) {
                    return;
                }
            } else {
                if(local == CoroutineIntrinsics.coroutineSuspended()) {

                        // The caller already suspended, so the state becomes RESUMED and the
                        // delegate is resumed exactly once.
                        if(RESULT_UPDATER.compareAndSet(this, CoroutineIntrinsics.coroutineSuspended(), CoroutineSingletons.RESUMED)) {
                            this.delegate.resumeWith(result);
                            return;
                        }
                    } else {
                        // Any other state means a value was already stored or forwarded, so a
                        // second resume is rejected.
                        String message = "Already resumed";

                        throw new IllegalStateException(message.toString());
                    }

            }
        }
    }
    @Override
    @NotNull
    public String toString() {
        String description = "SafeContinuation for " + this.delegate;
        return description;
    }
    /**
     * Holds no state; the marker constructor just forwards to the no-arg one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static void resultAnnotations() {
        }

        public Companion() {
        }


    }
}
