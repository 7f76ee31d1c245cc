package unnamed;

import androidx.annotation.RestrictTo;

/**
 * Empty marker interface.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface LibraryGroupMarker {
}
