/*
 * Result handler that writes the stored request id into a Bundle result under the key
 * "request_id".
 */
package unnamed;

import android.os.Bundle;

public final class RequestIdBundler implements ResultHandler3 {
    public final String requestId;

    public RequestIdBundler(String str) {
        this.requestId = str;
    }

    /**
     * The result object must be a Bundle, or the cast throws ClassCastException.
     */
    @Override // unnamed.ResultHandler3
    public final void onResult(Object obj) {
        ((Bundle) obj).putString("request_id", this.requestId);
    }
}
