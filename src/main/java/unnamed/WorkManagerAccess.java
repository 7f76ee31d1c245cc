/*
 * Static entry points that forward to WindowInfoTracker.Companion. getOrCreate returns the tracker
 * for a context, initialize hands a WindowDecorator to overrideDecorator, and reset calls the
 * companion's reset. The static block makes the companion load when this class loads. initialize
 * and reset are limited to the library group.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.RestrictTo;
import org.jetbrains.annotations.NotNull;

// ============================================
// CLASS: WorkManagerAccess
// ============================================
public final class WorkManagerAccess {

    static {
        // Touches the companion so that it is initialized together with this class.
        WindowInfoTracker.Companion companion = WindowInfoTracker.Companion;
    }

    @ExportName(name = "getOrCreate")
    @CompatibilityAnnotation
    @NotNull
    public static WindowInfoTracker getOrCreate(@NotNull Context context) {
        // This class stores no tracker; each call asks the companion again.
        WindowInfoTracker tracker = WindowInfoTracker.Companion.getOrCreate(context);
        return tracker;
    }

    @CompatibilityAnnotation
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    static public void initialize(@NotNull WindowDecorator context) {
        WindowInfoTracker.Companion.overrideDecorator(context);
    }

    @CompatibilityAnnotation
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    static public void reset() {
        WindowInfoTracker.Companion.reset();
    }
}
