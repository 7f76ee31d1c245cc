/*
 * Resumes a continuation while swapping thread-context values. The constructor may record, in a
 * per-thread holder, a context with the value Fd0.OooO returned for it. On completion, o000OoOO
 * first re-applies any recorded pair, then passes the result to the delegate under the delegate's
 * own context. Its finally step restores the previous value unless a nested
 * UndispatchedCoroutine's restoreThreadLocal returns false. saveThreadLocal fills the holder and
 * restoreThreadLocal empties it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@S40("SMAP\nCoroutineContext.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CoroutineContext.kt\nkotlinx/coroutines/UndispatchedCoroutine\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 CoroutineContext.kt\nkotlinx/coroutines/CoroutineContextKt\n*L\n1#1,310:1\n1#2:311\n103#3,13:312\n*S KotlinDebug\n*F\n+ 1 CoroutineContext.kt\nkotlinx/coroutines/UndispatchedCoroutine\n*L\n265#1:312,13\n*E\n")
public final class UndispatchedCoroutine<T> extends ResumeWrapper<T> {
    /**
     * The context and its previous thread-context value.
     * This value is set by [saveThreadLocal] and is cleared by [restoreThreadLocal].
     */
    @NonNull
    public final ThreadLocal<Pair2<ooOOO0oO, Object>> contextHolder = new ThreadLocal<>();
    /**
     * Once saveThreadLocal has run, this stays true; o000OoOO checks it before touching the
     * holder.
     */
    private volatile boolean threadLocalIsSet;

    public UndispatchedCoroutine(@NonNull ooOOO0oO context, @NonNull Continuation2<? super T> uCont) {
        Xk0 other = Xk0.Ooooo00;
        // When context.OooO0oo(Xk0.Ooooo00) is null, the superclass receives
        // context.OoooOOO(Xk0.Ooooo00) instead of the original context.
        super(context.OooO0oo(other) == null ? context.OoooOOO(other) : context, uCont);
        // Save current thread context. It is restored after resuming.
        if (!(uCont.getContext().OooO0oo(oOoOOooO.OooOO0) instanceof oOooooo0)) {
            // The value returned by Fd0.OooO is handed straight to Fd0.OooO0o and then recorded
            // with the context, so o000OoOO can re-apply it later.
            Object oldValue = Fd0.OooO(context, null);
            Fd0.OooO0o(context, oldValue);
            this.saveThreadLocal(context, oldValue);
        }
    }

    @Override
    public void o000OoOO(@Nullable Object result) {
        if (this.threadLocalIsSet) {
            // Someone called `saveThreadLocal()`
            Pair2 contextValue;
            // The holder may already be empty on this thread, so the pair is applied only if
            // present.
            if ((contextValue = (Pair2)this.contextHolder.get()) != null) {
                Fd0.OooO0o((ooOOO0oO)contextValue.OooO00o(), contextValue.OooO0O0());
            }

            // Removing the entry leaves no stale pair behind on a reused thread.
            this.contextHolder.remove();
        }

        Object state = oOOOooO.OooO00o(result, this.delegate);
        Continuation2 continuation = this.delegate;
        ooOOO0oO context = continuation.getContext();
        Object oldValue = Fd0.OooO(context, (Object)null);
        // A nested coroutine is looked up only when oldValue differs from the Fd0.OooO00o marker;
        // otherwise there is nothing to hand off.
        UndispatchedCoroutine result_start = oldValue != Fd0.OooO00o
                ? oOooo0O0.OooOOO0(continuation, context, oldValue)
                : null;

        try {
            this.delegate.OooOoO0(state);
            UnitSingleton unit = UnitSingleton.instance;
        } finally {
            // The finally step puts oldValue back unless the nested coroutine's restoreThreadLocal
            // returns false.
            if (result_start == null || result_start.restoreThreadLocal()) {
                Fd0.OooO0o(context, oldValue);
            }

        }

    }

    public final void saveThreadLocal(@NonNull ooOOO0oO context, @Nullable Object oldValue) {
        this.threadLocalIsSet = true;
        this.contextHolder.set(bi0.OooO00o(context, oldValue));
    }

    /**
     * Returns false only when the flag is set and this thread's holder is already empty; every
     * other case returns true. The holder is cleared either way.
     */
    public final boolean restoreThreadLocal() {
        boolean cleared;
        label26: {
            if (this.threadLocalIsSet) {
                if (this.contextHolder.get() == null) {
                    cleared = true;
                    break label26;
                }
            }

            cleared = false;
        }

        boolean state = cleared;
        this.contextHolder.remove();
        return !state;
    }
}
