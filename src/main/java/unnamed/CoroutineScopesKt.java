/*
 * Creates supervisor jobs and runs a block inside a supervisor coroutine. wrapScope and its hidden
 * supervisorJob alias both build a SupervisorJobImpl2 around the given parent, which may be null.
 * The $default variants treat bit 0 of mask as an omitted argument and pass null; their trailing
 * Object is ignored.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CoroutineScopesKt {
	@NonNull
	public static final CompletableJob2 wrapScope(@Nullable Job2 coroutineContext) {
		return new SupervisorJobImpl2(coroutineContext);
	}

	@Obsolete(level = ObsoleteLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
	@BinaryName(name = "SupervisorJob")
	public static final Job2 supervisorJob(Job2 coroutineContext) {
		return wrapScope(coroutineContext);
	}

	public static CompletableJob2 wrapScope$default(Job2 zb, int mask, Object obj) {
		// Example: mask 1 replaces zb with null, while mask 0 passes it through unchanged.
		if((mask & 1) != 0) {
			zb = null;
		}
		return wrapScope(zb);
	}

	public static Job2 supervisorJob$default(Job2 zb, int mask, Object obj) {
		if((mask & 1) != 0) {
			zb = null;
		}

		return supervisorJob(zb);
	}

	@Nullable
	public static final <R> Object runInScope(@NonNull TwoArgFunction<? super CoroutineScope2, ? super Continuation2<? super R>, ? extends Object> block, @NonNull Continuation2<? super R> $completion) {
		// The coroutine takes the caller's context and continuation. startUndispatchedOrReturn
		// gives back either the block's result or the suspended marker checked below.
		SupervisorCoroutine2 coroutine = new SupervisorCoroutine2<>($completion.getContext(), $completion);
		Object result = UndispatchedStart.startUndispatchedOrReturn(coroutine, coroutine, block);
		// A suspended result is reported to the debug hooks before it is returned.
		if(result == CoroutineIntrinsics2.getCoroutineSuspended()) {
			DebugHooks.probeCoroutineSuspended($completion);
		}
		return result;
	}
}
