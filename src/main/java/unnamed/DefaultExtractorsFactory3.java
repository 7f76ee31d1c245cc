/*
 * Supplies media track sources for a URI by passing this factory, the URI and the map to
 * UriArrayLoader.loadArray.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class DefaultExtractorsFactory3 implements UriHandlers {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public MediaTrackSource[] getHandlersForUri(Uri uri, Map map) {
        return UriArrayLoader.loadArray(this, uri, map);
    }

    @Override
    public final MediaTrackSource[] getHandlers() {
        throw null;
    }
}
