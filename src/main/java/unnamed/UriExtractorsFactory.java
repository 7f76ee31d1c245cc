package unnamed;

import android.net.Uri;

import java.util.Map;

/** Provides arrays of {@link MediaTrackSource}s, also for a given {@link Uri}. */
public final class UriExtractorsFactory implements UriHandlers {

  public static final int DEFAULT_FLAGS = 0;

  @Override
  public final MediaTrackSource[] getHandlers() {
    throw null;
  }

    @Override
    public MediaTrackSource[] getHandlersForUri(Uri uri, Map meta) {
        return UriArrayLoader.loadArray(this, uri, meta);
    }

}
