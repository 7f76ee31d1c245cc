package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

/**
 * A {@link UriHandlers} whose handlers for a {@link Uri} are loaded through {@link UriArrayLoader}.
 */
public final class DefaultExtractorsFactory4 implements UriHandlers {

  public static final int DEFAULT_FLAGS = 0;

  @Override
  public final MediaTrackSource[] getHandlers() {
    throw null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public MediaTrackSource[] getHandlersForUri(Uri uri, Map responseHeaders) {
    return UriArrayLoader.loadArray(this, uri, responseHeaders);
  }

}
