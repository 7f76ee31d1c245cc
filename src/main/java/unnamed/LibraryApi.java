package unnamed;

/**
 * Restricted to use within its own library, not by outside callers.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryApi {}
