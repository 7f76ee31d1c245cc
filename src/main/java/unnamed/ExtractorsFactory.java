/*
 * Hands out track sources for a URI by passing this factory, the URI and the response headers to
 * UriArrayLoader.loadArray.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ExtractorsFactory implements UriHandlers {

    public static final int NO_FLAGS = 0;

    @Override
    public final MediaTrackSource[] getHandlers() {
        throw null;
    }

    @Override
    public MediaTrackSource[] getHandlersForUri(Uri uri, Map responseHeaders) {
        return UriArrayLoader.loadArray(this, uri, responseHeaders);
    }
}
