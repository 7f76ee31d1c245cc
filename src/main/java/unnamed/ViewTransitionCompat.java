/*
 * Sets a view's transition visibility on API 23 and above. On API 28 it uses the superclass path;
 * on other levels it calls View.setTransitionVisibility through Api29Impl. If that call fails with
 * NoSuchMethodError, a static flag turns the direct call off for the rest of the process.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

@RequiresApi(23)
public class ViewTransitionCompat extends ViewTransitionBase {
    /**
     * Static and never set back to true, so after one failure every later call on a non-28 level
     * does nothing.
     */
    public static boolean sTransitionVisibilityEnabled = true;

    @Override // unnamed.ViewTransitionBase
    @SuppressLint({"NewApi"})
    public void setTransitionVisibility(@rx View view, int visibility) {
        if (Build.VERSION.SDK_INT == 28) {
            super.setTransitionVisibility(view, visibility);
        } else if (sTransitionVisibilityEnabled) {
            try {
                Api29Impl.setTransitionVisibility(view, visibility);
            } catch (NoSuchMethodError e) {
                sTransitionVisibilityEnabled = false;
            }
        }
    }

    @RequiresApi(29)
    public static class Api29Impl {
        @DoNotInline
        public static void setTransitionVisibility(View view, int visibility) {
            view.setTransitionVisibility(visibility);
        }
    }
}
