/*
 * Supplies MediaTrackSource handlers, either all of them or those chosen for a URI and a map.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface UriHandlers {
    MediaTrackSource[] getHandlers();

    MediaTrackSource[] getHandlersForUri(Uri uri, Map map);
}
