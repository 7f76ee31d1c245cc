/*
 * Coroutine body taking two arguments that ignores its input and completes with GeneratedConfig's
 * default instance, with no suspension point of its own.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultInstanceCoroutine extends SuspendLambda implements TwoArgFunction {
    public DefaultInstanceCoroutine(Continuation2 continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new DefaultInstanceCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for this call and runs it immediately, with the unit value as
        // the resume result.
        return ((DefaultInstanceCoroutine) create((GeneratedConfig) obj, (Continuation2) obj2)).invokeSuspend(UnitSingleton.instance);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.ensureSuspended();
        // Rethrows if the resume value carries a failure, before any work is done.
        FailureChecks.throwOnFailure(obj);
        GeneratedConfig config = GeneratedConfig.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(config, "getDefaultInstance(...)");
        return config;
    }
}
