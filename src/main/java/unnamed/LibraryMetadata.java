/*
 * Read-only view of SDK levels, version code, icon resource and enabled state, restricted to its
 * library group.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface LibraryMetadata {
    int getMinSdk();
    int getTargetSdk();
    int getVersionCode();
    int getIconRes();
    boolean isEnabled();
}
