/*
 * Callback stub whose success and error handlers do nothing; the constructor only requires a
 * non-null callback and keeps no reference to it.
 */
package unnamed;

import java.util.Objects;

public final class NoopListener2 extends InstreamAdCallbackStub {
    public NoopListener2(CallbackOwner callback) {
        Objects.requireNonNull(callback);
    }

    @Override // unnamed.InstreamAdCallbackStub
    public final void onError(int errorCode) {
    }

    @Override // unnamed.InstreamAdCallbackStub
    public final void onSuccess() {
    }
}
