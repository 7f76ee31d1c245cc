/*
 * Deprecated hook points for wrapping throwables, subscription handles, sources, operators and
 * handlers. Each default returns its argument unchanged, and wrapResult returns f without using
 * onSubscribeFunc.
 */
package unnamed;

public abstract class DeprecatedHooks {
    @Deprecated
    public <T> Throwable wrapThrowable(Throwable throwable) {
        return throwable;
    }

    @Deprecated
    public <T> SubscriptionHandle wrapCallback(SubscriptionHandle subscription) {
        return subscription;
    }

    @Deprecated
    public <T> EventStream.Source<T> wrapResult(Transformers<? extends T> onSubscribeFunc, EventStream.Source<T> f) {
        return f;
    }

    @Deprecated
    public <T, R> EventStream.Operator<? extends R, ? super T> wrapFilter(EventStream.Operator<? extends R, ? super T> operator) {
        return operator;
    }

    @Deprecated
    public <T> Transformers.Handler<T> wrapOp(Transformers.Handler<T> f) {
        return f;
    }
}
