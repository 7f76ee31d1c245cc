/*
 * Client builder for the Api framework. buildClient takes a context, looper, client settings,
 * connection callbacks and failure listener, plus an options object that it casts to
 * UnimplementedEquality.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory
extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object object, ConnectionApi.ConnectionCallbacks connectionCallbacks, ConnectionApi.OnConnectionFailedListener onConnectionFailedListener) {
        // Any options object that is not an UnimplementedEquality fails this cast with
        // ClassCastException.
        UnimplementedEquality unimplementedEquality = (UnimplementedEquality) object;
        int flags = ApiConstants.DEFAULT_FLAGS;
        throw null;
    }
}
