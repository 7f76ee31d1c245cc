package unnamed;

@ContinuationAnnotation
public interface ComposeLambdaHolder {

    @NonNull2
    TriFunction2<Object, Continuation3<?>, Object, UnitResult> collectFlow();

    @NonNull2
    TriFunction2<Object, Object, Object, Object> transformer();

    @NonNull2
    Object currentValue();

    @ExperimentalTopics
    TriFunction2<Continuation3<?>, Object, Object, TriFunction2<Throwable, Object, CoroutineContextMap, UnitResult>> errorHandler();
}
