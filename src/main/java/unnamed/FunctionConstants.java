/*
 * Shared RxJava functions for lifecycle handling: deciding whether an error is a cancellation,
 * passing a Boolean through unchanged, and turning any value into a failing Observable.
 */
package unnamed;

import com.trello.rxlifecycle.OutsideLifecycleException;
import java.util.concurrent.CancellationException;
import rx.exceptions.Exceptions;
import rx.Observable;

public final class FunctionConstants {

    public static final Func1<Throwable, Boolean> IS_CANCELLATION = new Func1<Throwable, Boolean>() {
        @Override public Boolean call(Throwable t) {
            // Only OutsideLifecycleException counts as a cancellation.
            if (t instanceof OutsideLifecycleException) {
                return true;
            }
            // Fatal errors are rethrown here, not mapped to false.
            Exceptions.throwIfFatal(t);
            return false;
        }
    };

    public static final Func1<Boolean, Boolean> IDENTITY_BOOLEAN = new Func1<Boolean, Boolean>() {
        @Override public Boolean call(Boolean x) {
            return x;
        }
    };

    public static final Func1<Object, Observable<Object>> TO_ERROR_SINGLE = new Func1<Object, Observable<Object>>() {
        @Override
        public Observable<Object> call(Object t) {
            // The input is ignored; every call returns a new Observable that fails with a
            // CancellationException.
            return Observable.error(new CancellationException());
        }
    };

    public FunctionConstants() {
        // Throwing here means the public constructor never yields an instance.
        throw new AssertionError("No instances!");
    }

}
