/*
 * Builds an ObjectAnimator that moves a PointF property of a target along a Path.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Build;
import android.util.Property;
import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

public class ObjectAnimatorCompat {

    /**
     * Calls the API 21 implementation without a version check, so callers must run on Lollipop or
     * later.
     */
    public static <T> ObjectAnimator createPathAnimator(T target, Property<T, PointF> property, Path path) {
        return Api21Impl.createPathAnimator(target, property, path);
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public static class Api21Impl {

        @DoNotInline
        public static <T, V> ObjectAnimator createPathAnimator(T target, Property<T, V> property, Path path) {
            // With a null type converter, the points along the path are set on the property
            // directly as PointF values.
            return ObjectAnimator.ofObject(target, property, null, path);
        }

    }

}
