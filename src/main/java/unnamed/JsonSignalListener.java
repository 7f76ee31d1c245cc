/*
 * Completes a SafeSettableFuture from signal callbacks: a JSON object becomes its value, while a
 * text signal fails it with a ValidationException carrying the message when one is given. The
 * config is only null-checked and not kept.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonSignalListener implements SignalListener {
    public final SafeSettableFuture responder;

    public JsonSignalListener(SignalConfig config, SafeSettableFuture responder) {
        Objects.requireNonNull(config);
        this.responder = responder;
    }

    @Override
    public final void onSignal(@Nullable String message) {
        // An IllegalStateException thrown by the responder is caught and ignored.
        try {
            if (message != null) {
                this.responder.setException(new ValidationException(message));
            } else {
                this.responder.setException(new ValidationException());
            }
        } catch (IllegalStateException e) {
        }

    }

    @Override
    public final void onJsonSignal(JSONObject json) {
        try {
            if (false) {
                throw (JSONException) null;
            }
            this.responder.set(json);
        } catch (IllegalStateException e) {
        } catch (JSONException e) {
            // A JSONException fails the future with that exception.
            this.responder.setException(e);
        }

    }
}
