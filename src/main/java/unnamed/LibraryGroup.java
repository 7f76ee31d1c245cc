/*
 * Marker interface with no members, restricted to use within its library group.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(value={RestrictTo.Scope.LIBRARY_GROUP})
public interface LibraryGroup {
}
