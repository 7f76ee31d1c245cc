/*
 * Adapts a continuation into a Runnable by wrapping it in CallbackRunnable.
 */
package unnamed;

public final class CallbackRunnables {
    public static final Runnable toRunnable(Continuation2<? super UnitSingleton> continuation2) {
        return new CallbackRunnable(continuation2);
    }
}
