/*
 * Adapts a continuation into a CoroutineBase on the given context and sends each resumption to the
 * delegate after passing the result through ResultRecovery.recover. resumeWith hands the recovered
 * value straight to the delegate. resumeWithException first takes the intercepted delegate and
 * resumes it through DispatchedResume.resumeCancellable. As a debug frame, it reports the delegate
 * as caller only when that delegate implements CallerFrame, and it reports no stack trace element.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ResumeWrapper<T> extends CoroutineBase<T> implements CallerFrame {

    @NotNull
    @alt
    public final Continuation2<T> delegate;

    public ResumeWrapper(@NotNull CoroutineContext2 context, @NotNull Continuation2<? super T> delegate) {
        super(context, true, true);
        // Unchecked cast narrowing the wildcard type so the field can be typed Continuation2<T>.
        this.delegate = (Continuation2<T>) delegate;
    }

    @Override
    @Nullable
    public final CallerFrame getCallerFrame() {
        Continuation2<T> continuation = delegate;
        if (continuation instanceof CallerFrame) {
            return (CallerFrame) continuation;
        } else {
            return null;
        }
    }

    @Override
    @Nullable
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final boolean isResumeSafe() {
        return true;
    }

    @Override
    public void resumeWith(@Nullable Object obj) {
        Object resumeContinuation = ResultRecovery.recover(obj, delegate);
        delegate.resumeWithResult(resumeContinuation);
    }

    @Override
    public void resumeWithException(@Nullable Object obj) {
        Continuation2 interceptedContinuation = ContinuationIntrinsics.intercepted(delegate);
        Object resumeContinuation = ResultRecovery.recover(obj, delegate);
        DispatchedResume.resumeCancellable(interceptedContinuation, resumeContinuation);
    }
}
