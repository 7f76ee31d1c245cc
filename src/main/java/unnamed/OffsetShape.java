package unnamed;

import androidx.annotation.NonNull;

/** Delegates to another shape with the second coordinate shifted by a fixed offset. */
public final class OffsetShape extends ShapeBase {
  public final ShapeBase delegate;
  public final float offsetY;

  public OffsetShape(@NonNull ShapeBase shapebase, float offsetY) {
    delegate = shapebase;
    this.offsetY = offsetY;
  }

  @Override
  public boolean isEmpty() {
    return delegate.isEmpty();
  }

  @Override
  public void lineTo(float x, float y, float weight, @NonNull ShapeEdge edge) {
    delegate.lineTo(x, y- offsetY, weight, edge);
  }
}
