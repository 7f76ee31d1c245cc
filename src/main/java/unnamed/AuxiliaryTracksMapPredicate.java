/*
 * Matches metadata entries whose key is exactly "auxiliary.tracks.map"; any argument that is not a
 * MetadataEntry makes the cast throw ClassCastException.
 */
package unnamed;

public final class AuxiliaryTracksMapPredicate implements TestablePredicate {

  public static final AuxiliaryTracksMapPredicate INSTANCE = new AuxiliaryTracksMapPredicate();

  @Override
  public final boolean test(Object object) {
    MetadataEntry metadataEntry = (MetadataEntry) object;
    int flags = ElementaryExtractor.DEFAULT_FLAGS;
    return metadataEntry.key.equals("auxiliary.tracks.map");
  }
}
