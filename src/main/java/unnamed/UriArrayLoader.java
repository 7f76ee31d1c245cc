package unnamed;

import android.net.Uri;

import java.util.Map;

public final class UriArrayLoader {

    // The URI and headers are ignored; the handlers do not depend on them.
    public static MediaTrackSource[] loadArray(
            UriHandlers uriHandlers, Uri uri,
            Map responseHeaders) {
        // Every URI gets the same handler set from uriHandlers.
        return uriHandlers.getHandlers();
    }
}
