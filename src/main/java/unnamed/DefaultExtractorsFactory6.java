/*
 * Supplies media track sources for a URI by passing itself, the URI and the headers to
 * UriArrayLoader.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class DefaultExtractorsFactory6 implements UriHandlers {
    public final static int DEFAULT_FLAGS = 0;

    @Override
    public MediaTrackSource[] getHandlersForUri(Uri uri, Map headers) {
        return UriArrayLoader.loadArray(this, uri, headers);
    }

    @Override
    public final MediaTrackSource[] getHandlers() {
        throw null;
    }
}
