/*
 * Handler attached to a job that resumes a waiting continuation with the job's outcome. When
 * invoked, it reads the job's current state. A FailedState resumes the continuation with a result
 * built from its cause after FailureChecks.unwrap. Any other state is first passed through
 * ExceptionUtils.getException. Returning false from handlesCancelling means it is not registered
 * to run at the cancelling stage.
 */
package unnamed;

import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;

@SourceDebugExtension("SMAP\nJobSupport.kt\nKotlin\n*S Kotlin\n*F\n+ 1 JobSupport.kt\nkotlinx/coroutines/ResumeAwaitOnCompletion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,1583:1\n1#2:1584\n*E\n")
public final class ResumeAwaitOnCompletion<T> extends AbstractJobTask {
    @NonNull
    public final Consumer2<T> continuation;

    public ResumeAwaitOnCompletion(@NonNull Consumer2<? super T> continuation2) {
        this.continuation = (Consumer2<T>) continuation2;
    }

    @Override
    public boolean handlesCancelling() {
        return false;
    }

    @Override
    public void onFailure(@ExperimentalTopics Throwable th) {
        Object state = getJob().getState();
        if (state instanceof FailedState) {
            ActionCallback delegate = this.continuation;
            Result3.Companion companion = Result3.Companion;
            delegate.resumeWith(Result3.constructorImpl(FailureChecks.unwrap(((FailedState) state).cause)));
            return;
        }
        ActionCallback delegate2 = this.continuation;
        Result3.Companion companion2 = Result3.Companion;
        delegate2.resumeWith(Result3.constructorImpl(ExceptionUtils.getException(state)));
    }
}
