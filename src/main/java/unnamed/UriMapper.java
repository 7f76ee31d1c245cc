/*
 * Maps each input, cast to String, together with the stored Uri through
 * NativeAdSignalHandler.mapUri.
 */
package unnamed;

import android.net.Uri;

public final class UriMapper implements Mapper {
    public final Uri uri;

    public UriMapper(NativeAdSignalHandler nativeAdSignalHandler, final Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Object apply(final Object o) {
        return NativeAdSignalHandler.mapUri(this.uri, (String) o);
    }
}
