/*
 * Base handler for non-null values; reset does nothing unless a subclass overrides it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class Listener<S> {
    public abstract void handle(@NonNull S s);

    public void reset() {
    }
}
