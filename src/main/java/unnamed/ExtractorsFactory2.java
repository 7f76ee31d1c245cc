/*
 * Per-URI handler lookup is delegated to UriArrayLoader.loadArray with this factory. The
 * no-argument getHandlers throws a NullPointerException.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ExtractorsFactory2 implements UriHandlers {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final MediaTrackSource[] getHandlers() {
        throw null;
    }

    @Override
    public MediaTrackSource[] getHandlersForUri(Uri uri, Map responseHeaders) {
        return UriArrayLoader.loadArray(this, uri, responseHeaders);
    }
}
