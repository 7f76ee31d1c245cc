/*
 * Message handler bound to a GoogleApiClientImpl: message id 1 calls its static reconnect, id 2
 * calls resume, and any other id is only logged as a warning. The looper is handed to
 * CallbackHandler2, and the client is kept so each message can act on it.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class GoogleApiClientHandler extends CallbackHandler2 {
    
    public final com.google.android.gms.common.api.internal.GoogleApiClientImpl client;
    
    public GoogleApiClientHandler(final
    com.google.android.gms.common.api.internal.GoogleApiClientImpl client,
            final
    Looper looper) {
        super(looper);
        this.client = client;
    }
    
    @Override
    public final void handleMessage(final
    Message msg) {
        switch (msg.what) {
            case 1:
                com.google.android.gms.common.api.internal.GoogleApiClientImpl.reconnect(client);
                break;
            case 2:
                com.google.android.gms.common.api.internal.GoogleApiClientImpl.resume(client);
                break;
            // Unknown ids are neither thrown nor dropped silently; the warning includes the id.
            default:
                Log.w("GoogleApiClientImpl", "Unknown message id: " + msg.what);
        }
    }
    
}
