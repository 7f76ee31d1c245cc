/*
 * Turns ad load outcomes into a result on a SafeSettableFuture. Each onFailure overload, under the
 * object's lock, checks and sets the completed flag, so only the first failure reported through
 * them is forwarded. That failure is built into or taken as a zze error and handed to sendError.
 * sendError wraps it in an AdRequestHolder with a config-chosen code and sets it on the future.
 * onSuccess completes the future with null and leaves the flag untouched.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.android.gms.ads.internal.client.zze;

import java.util.Objects;

public final class AdErrorReporter implements AdLoadCallback {
    public boolean completed;
    public final AdLoadParams requestInfo;
    public final SafeSettableFuture listener;

    public AdErrorReporter(AdErrorHelper adErrorHelper, AdLoadParams adLoadParams, SafeSettableFuture safeSettableFuture) {
        this.requestInfo = adLoadParams;
        this.listener = safeSettableFuture;
        // The helper is only null-checked, never stored; messages come from the static
        // AdErrorHelper.errorMessage.
        Objects.requireNonNull(adErrorHelper);
        this.completed = false;
    }

    @Override
    public final synchronized void onFailure(int statusCode) {
        if (completed) {
            return;
        }
        completed = true;
        sendError(new zze(statusCode, AdErrorHelper.errorMessage(this.requestInfo.key, statusCode), "undefined", null, null));
    }

    @Override
    public final synchronized void onFailure(int statusCode, @Nullable String errorBody) {
        if (completed) {
            return;
        }
        completed = true;
        // A null body falls back to the same generated message that the single-argument overload
        // uses.
        if (errorBody == null) {
            errorBody = AdErrorHelper.errorMessage(requestInfo.key, statusCode);
        }
        sendError(new zze(statusCode, errorBody, "undefined", null, null));
    }

    public final synchronized void sendError(zze error) {
        // The code is 3 when the AdFlags.flagValue setting reads true and 1 otherwise; the cast
        // assumes ConfigManager yields a Boolean for it.
        int i = true == ((Boolean) ConfigManager.getInstance().get(AdFlags.flagValue)).booleanValue() ? 3 : 1;
        AdRequestHolder builder = new AdRequestHolder(i, error);
        listener.set(builder);
    }

    @Override
    public final synchronized void onFailure(zze error) {
        if (completed) {
            return;
        }
        completed = true;
        sendError(error);
    }

    @Override
    public final synchronized void onSuccess() {
        listener.complete(null);
    }
}
