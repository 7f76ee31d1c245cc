package unnamed;

/**
 * Marker interface restricted to use within the same library group.
 */
@RestrictTo(RestrictTo.Scope2.LIBRARY_GROUP)
public abstract interface LibraryGroupMarker2 {
}
