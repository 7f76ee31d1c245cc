/*
 * Supplies a request id string. When the READ_REQUEST_ID flag is on, it reads "request_id" from
 * two JSON sources in turn. When the flag is off, or both sources yield nothing, it generates a
 * random non-negative number.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzc;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestIdProvider implements Provider2 {
    public final DualTyped clientProvider;

    public RequestIdProvider(DualTyped clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static RequestIdProvider create(DualTyped clientProvider) {
        return new RequestIdProvider(clientProvider);
    }

    @Override
    public final Object get() {
        String str = null;
        // The supplier must be a RequestConfigProvider, or the cast fails.
        AdRequestConfig5 config = ((RequestConfigProvider) this.clientProvider).getConfig();
        FlagValue flagValue = AdFlags.READ_REQUEST_ID;
        if (((Boolean) ConfigManager.getInstance().getValue(flagValue)).booleanValue()) {
            if (!TextUtils.isEmpty(config.requestParams.o0Oo0oo)) {
                try {
                    // A parse error or a missing "request_id" key throws JSONException, which is
                    // ignored and leaves str null.
                    str = new JSONObject(config.requestParams.o0Oo0oo).getString("request_id");
                } catch (JSONException unused) {
                }
            }
            // Fall back to the client data when the first source gave no id.
            if (TextUtils.isEmpty(str)) {
                zzc clientData = config.requestParams.o00oO0O;
                if (clientData != null) {
                    try {
                        str = new JSONObject(clientData.Ooooo00).getString("request_id");
                    } catch (JSONException unused2) {
                    }
                }
            }
        }
        if (TextUtils.isEmpty(str)) {
            // Masking clears the sign bit so the id is never negative, e.g. -5 becomes 2147483643.
            str = String.valueOf(TokenSource.getRandom().nextInt() & 0x7fffffff);
        }
        Preconditions.checkNotNull(str);
        return str;
    }
}
