/*
 * On success, casts the result to CancelHolder and calls invokeMethod with the fixed name
 * "sendMessageToNativeJs" and the argument map given at construction.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class NativeJsMessageAction implements ResultCallback9 {
    public final Map arguments;
    public final String methodName;

    public NativeJsMessageAction(final NativeJsEngine publicOutcomeFragment, final String methodName, final Map arguments) {
        // The engine only has to be non-null; it is not stored.
        Objects.requireNonNull(publicOutcomeFragment);
        this.methodName = "sendMessageToNativeJs";
        this.arguments = arguments;
    }

    @Override
    public final void onFailure(final Throwable th2) {
    }

    @Override
    public final void onSuccess(final Object obj) {
        ((CancelHolder) obj).invokeMethod(this.methodName, this.arguments);
    }
}
