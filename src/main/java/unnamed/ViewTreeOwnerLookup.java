/*
 * Finds the ViewModelStoreOwner registered for a view's tree by delegating to
 * ViewTreeViewModelStoreOwner.get. The hidden deprecation keeps the method callable from compiled
 * code but hides it from Kotlin sources.
 */
package unnamed;

import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;

public final class ViewTreeOwnerLookup {
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Replaced by View.findViewTreeViewModelStoreOwner in ViewTreeViewModelStoreOwner", replaceWith = @ReplaceWith(expression = "View.findViewTreeViewModelStoreOwner", imports = {"androidx.lifecycle.ViewTreeViewModelStoreOwner"}))
    public static final ViewModelStoreOwner getViewModelStoreOwner(View view) {
        // A null view fails here with an exception naming the parameter "view".
        Intrinsics.checkNotNullParameter(view, "view");
        // Returns null when neither the view nor any of its ancestors has an owner set.
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
