/*
 * Registers a stored listener under a key once an asynchronous result arrives.
 */
package unnamed;

public final class ResultCallback15 implements ResultCallback9 {
    public final  String key;
    public final MapCallback listener;

    public ResultCallback15(NativeJsEngine nativeJsEngine, String s, MapCallback n) {
        this.key = s;
        this.listener = n;
    }

    @Override // unnamed.ResultCallback9
    public final void onFailure(Throwable th) {
    }

    /**
     * The result is cast to CancelHolder, so any other type throws ClassCastException.
     */
    @Override // unnamed.ResultCallback9
    public final void onSuccess(Object obj) {
        ((CancelHolder) obj).registerListener(this.key, this.listener);
    }
}
