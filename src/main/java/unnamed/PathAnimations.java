/*
 * Builds a PropertyValuesHolder that moves a PointF property along a Path. The API 21 call sits in
 * a nested class marked @RequiresApi(21).
 */
package unnamed;

import android.animation.PropertyValuesHolder;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;
import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

public class PathAnimations {
    public static PropertyValuesHolder createPathHolder(Property<?, PointF> property, Path path) {
        // There is no version check here, so callers must be running on API 21 or later.
        return Api21Impl.createObjectHolder(property, path);
    }

    @RequiresApi(21)
    public static class Api21Impl {
        @DoNotInline
        public static <V> PropertyValuesHolder createObjectHolder(Property<?, V> property, Path path) {
            // The null argument means no type converter is used, so the property's value type must
            // accept the points taken from the path.
            return PropertyValuesHolder.ofObject(property, null, path);
        }
    }
}
