package unnamed;

import java.util.Arrays;
import rx.plugins.RxJavaHooks;
import rx.plugins.RxJavaErrorHandler;
import rx.plugins.RxJavaPlugins;
import rx.exceptions.OnErrorFailedException;
import rx.exceptions.OnErrorNotImplementedException;
import rx.exceptions.CompositeException;
import rx.exceptions.Exceptions;
import rx.Subscriber;

/**
 * Wraps another subscriber and ensures to call {@code onError}/{@code onComplete}
 * only once of them and also catches any exceptions thrown by such a call or
 * {@code onNext}.
 * <p>
 * It will also call {@link Subscriber#unsubscribe()} after a terminal event.
 *
 * @param <T> the source element type
 */
public class SafeSubscriber<T> extends Subscriber<T> {

    /** The actual subscriber. */
    public final Subscriber<? super T> actual;
    /** Indicates a terminal state. */
    public boolean done;

    /**
     * Constructor.
     *
     * @param actual the subscriber to wrap, not {@code null} (not verified)
     */
    public SafeSubscriber(Subscriber<? super T> actual)
    {
        super(actual);
        this.actual = actual;
    }

    @Override
    public void onCompleted()
    {
        // done is neither volatile nor locked, so callers must serialize these calls, as the
        // Observable contract requires.
        if (!done) {
            // Set before delivery, so a re-entrant onCompleted or onError from actual is ignored.
            done = true;
            try {
                actual.onCompleted();
            } catch (Throwable e) {
                // Fatal errors are rethrown as they are; other errors are reported, then wrapped.
                Exceptions.throwIfFatal(e);
                RxJavaHooks.onError(e);
                throw new WrappedException2(e.getMessage(), e);
            } finally {
                // Unsubscribe runs even if actual.onCompleted throws. A failure here replaces the
                // exception already in flight.
                try {
                    // auto detach
                    unsubscribe();
                } catch (Throwable e) {
                    RxJavaHooks.onError(e);
                    throw new WrappedException3(e.getMessage(), e);
                }
            }
        }
    }

    /** Passthrough. */
    @Override
    public void onNext(T t) {
        try {
            // Values that arrive after a terminal event are dropped.
            if (!done) {
                actual.onNext(t);
            }
        } catch (Throwable e) {
            Exceptions.throwOrReport(e, this);
        }
    }

    /**
     * Delivers the error once and unsubscribes afterwards.
     *
     * @param e Throwable
     */
    @Override
    public void onError(Throwable e) {
        // Fatal errors are rethrown before done is set, so a later onError can still be delivered.
        Exceptions.throwIfFatal(e);
        if (!done) {
            done = true;
            handleError(e);
        }
    }

    public void handleError(Throwable e) {
        // The error is recorded before delivery, once for each terminal error.
        RxJavaErrorHandler strategy = RxJavaPlugins.getInstance().getErrorHandler();
        strategy.handleError(e);
        try {
            actual.onError(e);
        } catch (OnErrorNotImplementedException notImplemented) {
            try {
                // auto detach
                unsubscribe();
            } catch (Throwable unsubscribeException) {
                // if unsubscribe fails we can only report it
                RxJavaHooks.onError(unsubscribeException);
                throw new OnErrorNotImplementedException("Observer.onError not implemented and error while unsubscribing.", new CompositeException(Arrays.asList(e, unsubscribeException)));
            }
            throw notImplemented;
        } catch (Throwable deliveryError) {
            RxJavaHooks.onError(deliveryError);
            try {
                unsubscribe();
            } catch (Throwable unsubscribeException) {
                // if unsubscribe fails we can only report it
                RxJavaHooks.onError(unsubscribeException);
                throw new OnErrorFailedException("Error occurred when trying to propagate error to Observer.onError and during unsubscription.", new CompositeException(Arrays.asList(e, deliveryError, unsubscribeException)));
            }
            throw new OnErrorFailedException("Error occurred when trying to propagate error to Observer.onError", new CompositeException(Arrays.asList(e, deliveryError)));
        }
        // Reached only when actual.onError returned normally.
        try {
            // auto detach
            unsubscribe();
        } catch (Throwable unsubscribeException) {
            // if unsubscribe fails we can only report it
            RxJavaHooks.onError(unsubscribeException);
            throw new OnErrorFailedException(unsubscribeException);
        }
    }

    public Subscriber<? super T> getActual() {
        return actual;
    }

}
