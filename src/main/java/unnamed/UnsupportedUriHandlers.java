/*
 * Supplies handlers only for a given URI and headers, delegating to UriArrayLoader; the
 * no-argument getHandlers throws NullPointerException.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class UnsupportedUriHandlers implements UriHandlers {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final MediaTrackSource[] getHandlers() {
        throw null;
    }

    @Override
    public MediaTrackSource[] getHandlersForUri(Uri uri, Map headers) {
        return UriArrayLoader.loadArray(this, uri, headers);
    }
}
