/*
 * Static view helpers: an outward search from a view for a given id, density-based dp-to-pixel
 * conversion, a right-to-left layout check, and the simple name of an object's first generic
 * superclass argument.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.ParameterizedType;
import androidx.annotation.IdRes;

public class ViewUtils {
    public static View findViewByIdInTree(@IdRes int id, View root) {
        if (root == null)
            return null;
        ViewGroup parent;
        try {
            parent = (ViewGroup) root.getParent();
        } catch (ClassCastException ex) {
            // The parent is not a ViewGroup, so the search ends here.
            return null;
        }
        // Reaching the top of the hierarchy without a match ends the search with null.
        if (parent == null)
            return null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            // Each level searches the other children of the parent, never the branch just left,
            // e.g. for A > B > C starting at C it searches B's other children and then A's
            // children other than B, so C's own subtree is never searched.
            if (root != parent.getChildAt(i)) {
                View result = parent.getChildAt(i).findViewById(id);
                if (result != null)
                    return result;
            }
        }
        return findViewByIdInTree(id, parent);
    }

    public static int dpToPx(int dp, Context context) {
        // applyDimension multiplies dp by the display density and the cast truncates, e.g. 10 dp
        // at density 1.5 gives 15 px, and 3 dp gives 4 (from 4.5).
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dpToPx(int dp, View context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static boolean isRtlLayout(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static <T> String getGenericTypeName(T any) {
        // Works only when the object's class directly extends a parameterized class, e.g. a
        // subclass of Base<Foo> gives "Foo"; a non-generic superclass makes the ParameterizedType
        // cast throw, and a type-variable argument fails the Class cast.
        return ((Class<?>) ((ParameterizedType) any.getClass().getGenericSuperclass())
                .getActualTypeArguments()[0]).getSimpleName();
    }

}
