/*
 * Deprecated, library-group-restricted interface that only extends LifecycleEventObserver and
 * declares nothing itself.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@Deprecated
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface LibraryLifecycleOwner extends androidx.lifecycle.LifecycleEventObserver{

}
