package unnamed;

/**
 * Marker interface with no members, restricted to the library group scope.
 */
@RestrictTo(value={RestrictTo.Scope2.LIBRARY_GROUP})
public interface LibraryGroup {
}
