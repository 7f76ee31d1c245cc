/*
 * Declares a hook that takes the current extractor and details of a newly opened stream (URI,
 * formats, DRM data, timestamps, headers, input) and returns an extractor paired with a Boolean.
 * DEFAULT holds the standard implementation.
 */
package unnamed;

import android.net.Uri;
import android.util.Pair;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface ExtractorReuseFactory {
    ExtractorReuseFactory DEFAULT = new DefaultExtractorReuseFactory();

    Pair<ReusableExtractor, Boolean> recreate(ReusableExtractor extractor, Uri uri, Format format, List<Format> formats, DrmInitData drmInitData, TimestampSource timestampSource, Map<String, List<String>> responseHeaders, ExtractorInput input) throws InterruptedException, IOException;
}
