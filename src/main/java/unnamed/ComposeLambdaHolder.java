/*
 * Exposes a flow collector, a transformer and a current value, all non-null, plus an experimental
 * error-handler factory that carries no non-null marking.
 */
package unnamed;

import androidx.annotation.NonNull;

@ContinuationAnnotation
public interface ComposeLambdaHolder {

    @NonNull
    TriFunction2<Object, Continuation3<?>, Object, UnitResult> collectFlow();

    @NonNull
    TriFunction2<Object, Object, Object, Object> transformer();

    @NonNull
    Object currentValue();

    @ExperimentalTopics
    TriFunction2<Continuation3<?>, Object, Object, TriFunction2<Throwable, Object, CoroutineContextMap, UnitResult>> errorHandler();
}
