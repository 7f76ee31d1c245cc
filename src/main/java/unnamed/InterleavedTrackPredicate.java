/*
 * A shared predicate that accepts a MetadataEntry only when its name is exactly
 * "auxiliary.tracks.interleaved". Any object that is not a MetadataEntry makes test throw a
 * ClassCastException.
 */
package unnamed;

public final class InterleavedTrackPredicate implements TestablePredicate {
    public static final InterleavedTrackPredicate INSTANCE = new InterleavedTrackPredicate();

    @Override
    public final boolean test(Object obj) {
        MetadataEntry entry = (MetadataEntry) obj;
        int unused = ElementaryExtractor.DEFAULT_FLAGS;
        return entry.name.equals("auxiliary.tracks.interleaved");
    }
}
