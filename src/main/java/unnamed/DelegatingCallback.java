/*
 * Keeps a set of listeners through ListenerHolder and forwards completion and error callbacks to
 * an optional delegate, with every method locked on this object.
 */
package unnamed;

/**
 * Forwards callbacks to a delegate, if one has been set.
 */
public final class DelegatingCallback extends ListenerHolder implements Callbacks {

    public Callbacks delegate;

    public final synchronized void initialize(AdOpenListener adShowListener, OnEventListener impressionHandler,
                                              ServiceEventListener analyticsEventSender, MessageCallback errorNotifier, Task2 executors, Callbacks delegate) {
        super.setListeners(adShowListener, impressionHandler, analyticsEventSender, errorNotifier, executors);

        this.delegate = delegate;
    }

    @Override
    public final synchronized void onComplete() {
        // Until initialize has stored a non-null delegate, callbacks are dropped silently.
        if (this.delegate != null) {
            this.delegate.onComplete();
        }
    }

    @Override
    public final synchronized void onError() {
        if (this.delegate != null) {
            this.delegate.onError();
        }
    }
}
