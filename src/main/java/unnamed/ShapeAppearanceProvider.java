package unnamed;

public interface ShapeAppearanceProvider {
    @NonNull
    AnimationState getShapeAppearanceModel();

    void setShapeAppearanceModel(@NonNull AnimationState shapeAppearanceModel);
}
