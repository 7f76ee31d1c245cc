package unnamed;

/**
 * The compiler's constructor-access marker: the last parameter of a synthetic constructor, always
 * passed as null. It only selects that constructor and is never read.
 */
public final class SyntheticMarker {
    private SyntheticMarker() {
    }
}
