package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Class responsible for driving the interpolation of shape change between source and target
 * shapes.
 */
public class ShapeMorph {

  /**
   * Scratch paths for the interpolated shape in the current and in the target bounds.
   */
  public final Path leftPath = new Path();
  public final Path rightPath = new Path();

  /**
   * The abstract representation of the interpolated shape.
   */
  public AnimationState currentShape;

  /**
   * The clip path representation of the interpolated shape.
   */
  public final Path clipPath = new Path();

  /**
   * Internal utility object for projecting shape models onto the path render engine.
   */
  public final ShapePathBuilder pathProvider = ShapePathBuilder.getDefaultInstance();


  /**
   * Uses the path from the last computeShape; before any call it is empty, so everything drawn
   * afterwards is clipped away.
   */
  public void clipToCanvas(Canvas canvas) {
    canvas.clipPath(clipPath);
  }

  public void computeShape(float transitionProgress, AnimationState sourceShape,
      AnimationState targetShape, RectF sourceBounds, RectF currentBounds, RectF targetBounds,
      Morphs.Spec keyTimeSpec) {
    // Compute our current shape model (our interpolated shape based on the transition progress).
    currentShape = TransitionUtils2.interpolateSnapshot(sourceShape, targetShape, sourceBounds,
                                                        targetBounds, keyTimeSpec.getStartValue(),
                                                        keyTimeSpec.getEndValue(),
                                                        transitionProgress);

    // Project the interpolated shape into the current and the target bounds and join both.
    pathProvider.buildShapePathNoListener(currentShape, 1f, currentBounds, leftPath);
    pathProvider
        .buildShapePathNoListener(currentShape, 1f, targetBounds, rightPath);
    // op replaces clipPath with the union, so the clip covers the shape in both bounds and nothing
    // from the previous frame remains.
    clipPath.op(leftPath, rightPath, Path.Op.UNION);
  }

  public AnimationState getCurrentShape() {
    return currentShape;
  }

  /**
   * Returns the live path, which the next computeShape overwrites.
   */
  public Path getClipPath() {
    return clipPath;
  }

}
