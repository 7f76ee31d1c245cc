/*
 * Contract for objects whose Material ShapeAppearanceModel can be read and replaced, with null
 * ruled out on both sides by annotation.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.material.shape.ShapeAppearanceModel;

public interface ShapeAppearanceProvider {
    @NonNull
    ShapeAppearanceModel getShapeAppearanceModel();

    void setShapeAppearanceModel(@NonNull ShapeAppearanceModel shapeAppearanceModel);
}
