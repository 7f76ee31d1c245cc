/*
 * Static helpers that read and set a PopupWindow's overlap-anchor flag and window layout type.
 * Each one passes the call to Api23Impl, which calls the matching PopupWindow method directly.
 * showAsDropDown calls the platform overload that takes a gravity. The callers do no API level
 * check here, so these helpers assume a platform of API 23 or newer.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.DoNotInline;

public final class PopupWindowCompat {

    public static final String TAG = "PopupWindowCompatApi21";

    public static Method sGetOverlapAnchorMethod;

    public static boolean sGetOverlapAnchorMethodFetched;

    public static Method sSetWindowLayoutTypeMethod;

    public static boolean sSetWindowLayoutTypeMethodFetched;

    public static Field sWindowLayoutTypeField;

    public static boolean sWindowLayoutTypeFieldFetched;

    public static boolean getOverlapAnchor(@NonNull PopupWindow popupWindow) {
        return Api23Impl.getOverlapAnchor(popupWindow);
    }

    public static int getWindowLayoutType(@NonNull PopupWindow popupWindow) {
        return Api23Impl.getWindowLayoutType(popupWindow);
    }

    public static void setOverlapAnchor(@NonNull PopupWindow popupWindow, boolean overlap) {
        Api23Impl.setOverlapAnchor(popupWindow, overlap);
    }

    public static void setWindowLayoutType(@NonNull PopupWindow popupWindow, int layoutType) {
        Api23Impl.setWindowLayoutType(popupWindow, layoutType);
    }

    /**
     * Passes xOff, yOff and gravity straight to the platform overload, which places the popup
     * relative to the anchor view.
     */
    public static void showAsDropDown(@NonNull PopupWindow popupWindow, @NonNull View anchor, int xOff, int yOff, int gravity) {
        popupWindow.showAsDropDown(anchor, xOff, yOff, gravity);
    }

    /**
     * Holds the direct calls to the PopupWindow methods that need API 23. Keeping them in this
     * class confines those references to one place.
     */
    @RequiresApi(23)
    public static class Api23Impl {
        /**
         * DoNotInline stops the optimizer from inlining this call into its callers, so the API 23
         * reference stays inside this class.
         */
        @DoNotInline
        public static boolean getOverlapAnchor(PopupWindow popupWindow) {
            return popupWindow.getOverlapAnchor();
        }

        @DoNotInline
        public static int getWindowLayoutType(PopupWindow popupWindow) {
            return popupWindow.getWindowLayoutType();
        }

        @DoNotInline
        public static void setOverlapAnchor(PopupWindow popupWindow, boolean overlap) {
            popupWindow.setOverlapAnchor(overlap);
        }

        @DoNotInline
        public static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
            popupWindow.setWindowLayoutType(layoutType);
        }
    }
}
