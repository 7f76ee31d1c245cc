/*
 * Launches a coroutine block bound to a state holder and offers suspend-style helpers around a
 * lock, each returning either the coroutine-suspended marker or Unit.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class CoroutineHelper {
    @NonNull
    public static final LaunchedJob launchSequence(@NonNull LaunchScope scope, @NonNull StateHolder coroutineSequence, @NonNull TwoArgFunction block) {
        NullChecks.requireParameter(scope, "<this>");
        NullChecks.requireParameter(coroutineSequence, "coroutineSequence");
        NullChecks.requireParameter(block, "block");
        // UNDISPATCHED start runs the block at once in the caller until it first suspends.
        return CoroutineLaunchers.launchWithDefaults(scope, null, StartMode.UNDISPATCHED, new SequenceBlock(coroutineSequence, block, null), 1, null);
    }

    public static final Object resume(SuspendLock lock, Resumable continuation) {
        return run(lock, continuation);
    }

    public static final Object yield(SuspendLock lock, Resumable continuation) {
        return await(lock, continuation);
    }

    public static final Object run(SuspendLock lock, Resumable continuation) {
        // Locks with a null owner; if locking suspends, the marker is passed back so the caller
        // suspends too, otherwise Unit is returned.
        Object lockResult = lock.lock(null, continuation);
        return lockResult == CoroutineIntrinsics.getCoroutineSuspended() ? lockResult : UnitSingleton.instance;
    }

    public static final Object await(SuspendLock lock, Resumable continuation) {
        // If the undispatched start finished without suspending, the continuation is resumed with
        // Unit through its interceptor; either way the method then reports itself suspended, so
        // the caller continues through that continuation.
        if (CoroutineStarter.startUndispatched(SequenceStarter.STARTER, lock, continuation) != CoroutineIntrinsics.getCoroutineSuspended()) {
            CoroutineStarter.intercepted(continuation).resumeWith(Result3.constructorImpl(UnitSingleton.instance));
        }
        Object result = CoroutineIntrinsics.getCoroutineSuspended();
        if (result == CoroutineIntrinsics.getCoroutineSuspended()) {
            CoroutineDebugger.probeSuspended(continuation);
        }
        return result == CoroutineIntrinsics.getCoroutineSuspended() ? result : UnitSingleton.instance;
    }
}
