/*
 * Maps a MediaTrackSource entry to the simple name of its runtime class.
 */
package unnamed;

public final class ClassNameFunction implements Mapper {
    public static final ClassNameFunction INSTANCE = new ClassNameFunction();

    @Override
    public final Object apply(Object entry) {
        String className;
        // An entry that is not a MediaTrackSource throws ClassCastException. copy() is called but
        // its result is dropped, so the name comes from the original entry's class.
        MediaTrackSource mediaTrackSource =  (MediaTrackSource) entry;
        mediaTrackSource.copy();
        className = mediaTrackSource.getClass().getSimpleName();
        return className;
    }
}
