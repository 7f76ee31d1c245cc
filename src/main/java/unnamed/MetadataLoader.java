/*
 * Loads a manifest from a normalized URI with a ManifestParser and expands it into a flat list of
 * download entries for BaseLoader.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MetadataLoader extends BaseLoader<Manifest> {

  public MetadataLoader(Uri uri, List<StreamKey> streamKeys, ParserFactory parserFactory) {
    super(UriNormalizer.normalize(uri), streamKeys, parserFactory);
  }

  @Override
  public Manifest parse(DataSource4 dataSource, Uri manifestUri)
    throws IOException {
    ManifestParser parser = new ManifestParser();
    return ManifestLoader.load(dataSource, parser, manifestUri, 4);
  }

  @Override
  public List<Entry> buildEntries(
    DataSource4 dataSource, Manifest manifest, boolean removing) {
    List<Entry> entries = new ArrayList<>();
    // Each track yields one entry per group index and per segment index, so a track with 2 groups
    // and 5 segments gives 10 entries; the entry key comes from getTrackUrl(i) alone and repeats
    // across groups.
    for (Manifest.Track track : manifest.tracks) {
      for (int muxedTrackIndex = 0; muxedTrackIndex < track.groups.length; muxedTrackIndex++) {
        for (int i = 0; i < track.count; i++) {
          Entry entry = new BaseLoader.Entry(track.getTrackUrl(i),
                  new DataSpec(track.getSegmentUrl(muxedTrackIndex, i)));
          entries.add(entry);
        }
      }
    }
    return entries;
  }
}
