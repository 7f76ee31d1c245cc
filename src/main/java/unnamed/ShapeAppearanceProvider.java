package unnamed;

import androidx.annotation.NonNull;

public interface ShapeAppearanceProvider {
    @NonNull
    AnimationState getShapeAppearanceModel();

    void setShapeAppearanceModel(@NonNull AnimationState shapeAppearanceModel);
}
