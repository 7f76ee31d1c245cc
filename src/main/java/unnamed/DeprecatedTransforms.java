package unnamed;

/**
 * Deprecated hook methods that each return their argument unchanged. A subclass can override any
 * of them to wrap callbacks, operators, registrations or throwables, while the others pass values
 * through as they are.
 */
public abstract class DeprecatedTransforms {

    @Deprecated
    public <T> EventSource.SubscribeAction<T> wrapCallback(EventSource.SubscribeAction<T> f) {
        return f;
    }

    @Deprecated
    public <T, R> EventSource.LiftOperator<? extends R, ? super T> wrapSubscriber(EventSource.LiftOperator<? extends R, ? super T> operator) {
        return operator;
    }

    @Deprecated
    public <T> Registration wrapSingle(Registration f) {
        return f;
    }

    @Deprecated
    public <T> Throwable wrapThrowable(Throwable f) {
        return f;
    }

    @Deprecated
    public <T> EventSource.SubscribeAction<T> wrapSubscribeStart(EventSource<? extends T> source, EventSource.SubscribeAction<T> f) {
        return f;
    }
}
