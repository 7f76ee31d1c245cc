package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * A {@link UriHandlers} implementation that creates its sources for a URI through
 * {@link UriArrayLoader}.
 */
public final class StubExtractorFactory implements UriHandlers {

  public static final int   DEFAULT_FLAGS = 0;
  // Not supported; always throws.
  @Override
  public final MediaTrackSource[] getHandlers() {
    throw null;
  }

  @Override
  public MediaTrackSource[] getHandlersForUri(Uri uri, Map responseHeaders) {
    return UriArrayLoader.loadArray(this, uri, responseHeaders);
  }
}
