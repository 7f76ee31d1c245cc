/*
 * Shared factory whose INSTANCE is built once in the static initializer. getExtractors returns a
 * fresh three-element MediaTrackSource array on each call, so callers never share extractor
 * objects. The URI-aware overload passes this factory to UriHandlersDefaults.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class DefaultExtractorsFactory implements UriHandlers {
   public static final DefaultExtractorsFactory INSTANCE;

   static {
      DefaultExtractorsFactory instance = new DefaultExtractorsFactory();
      INSTANCE = instance;
   }

   @Override
   public final MediaTrackSource[] getExtractors() {
      // Value is read but not used.
      int defaultValue = ExtractorConfig.DEFAULT_VALUE;
      MediaTrackSource[] extractors = new MediaTrackSource[3];
      extractors[0] = new ElementaryExtractor();
      extractors[1] = new EbmlOutput();
      // The third extractor receives ExtractorFactory.DEFAULT, the value 32 and an empty
      // DrmInitData2, with null in its other three arguments.
      extractors[2] = new ContextHolder3(ExtractorFactory.DEFAULT, 32, null, null, DrmInitData2.empty(), null);
      return extractors;
   }

   @Override
   public MediaTrackSource[] getExtractorsForUri(Uri uri, Map map) {
      return UriHandlersDefaults.getExtractorsForUri(this, uri, map);
   }
}
