/*
 * Empty marker interface whose use RestrictTo limits to its own library group.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract interface LibraryGroupMarker2 {
}
