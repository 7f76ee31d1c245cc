/*
 * Handles a failed request for a JavaScript engine: logs it, fails the caller's future with a
 * ValidationException, then finishes the owning call session.
 */
package unnamed;

import java.util.Objects;

public final class EngineRejectedCallback implements Completion {
    public final SafeSettableFuture callback;
    public final JsCallSession owner;

    public EngineRejectedCallback(JsEngineClient this$0, SafeSettableFuture callback, JsCallSession owner) {
        super();
        this.callback = callback;
        this.owner = owner;
        // The outer instance is only checked for null and not kept.
        Objects.requireNonNull(this$0);
    }

    @Override
    public final void onRejected() {
        AdsLog.logVerbose("callJs > getEngine: Promise rejected");
        ValidationException exception = new ValidationException("Unable to obtain a JavascriptEngine.");
        this.callback.setException(exception);
        this.owner.finish();
    }
}
