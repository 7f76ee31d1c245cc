package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Class used to create the shape paths from a given set of shapes and shape parameters.
 */
public class ShapePathBuilder {

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public interface PathListener {
    void onCornerPathCreated(PathSegment cornerPath, Matrix transform, int count);

    void onEdgePathCreated(PathSegment edgePath, Matrix transform, int count);
  }

  /**
   * Holder class, so the shared builder is created on the first getDefaultInstance call.
   */
  public static class SingletonHolder {
    public static final ShapePathBuilder INSTANCE = new ShapePathBuilder();
  }

  @ScopeMarker
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  @NonNull
  public static ShapePathBuilder getDefaultInstance() {
    return SingletonHolder.INSTANCE;
  }

  // Class to managing the creation of the scaled path and the transform matrices. They
  // will be re-used in shaping each corner.

  // The order of the corners is top right, bottom right, bottom left, top left
  public static final int FIRST_CORNER = 0;
  public static final int SECOND_CORNER = 1;
  public static final int THIRD_CORNER = 2;
  public static final int FOURTH_CORNER = 3;

  /**
   * Reused scratch state, overwritten on every build, so calls on one instance must not overlap.
   */
  public final PathSegment[] cornerTreatments = new PathSegment[4];
  public final Matrix[] cornerMatrices = new Matrix[4];
  public final Matrix[] edgeMatrices = new Matrix[4];
  public final PointF tempPoint = new PointF();
  public final Path shapePath = new Path();
  public final Path edgePath = new Path();
  public final PathSegment tempCornerTreatment = new PathSegment();
  public final float[] tempPoints = new float[2];
  public final float[] tempPoints2 = new float[2];
  public final Path interiorPath = new Path();
  public final Path edgeInteriorPath = new Path();
  public boolean edgeInterceptsEnabled = true;

  public ShapePathBuilder() {
    for (int i = 0; i < 4; ++i) {
      cornerTreatments[i] = new PathSegment();
      cornerMatrices[i] = new Matrix();
      edgeMatrices[i] = new Matrix();
    }
  }

  public void getShapePath(
      AnimationState animationState,
      float interpolation,
      RectF bounds,
      @NonNull Path path) {
    getShapePath(animationState, interpolation, bounds, null, path);
  }

  /** Get the ShapeAppearancePath. */
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public void getShapePath(
      AnimationState animationState,
      float interpolation,
      RectF bounds,
      PathListener pathListener,
      @NonNull Path path) {
    buildShapePath(animationState, null, interpolation, bounds, pathListener, path);
  }

  /**
   * Gets ShapePath for a given {@link AnimationState} of a shape and appends
   * it to the input {@param path}.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public void buildShapePath(
      @NonNull AnimationState animationState,
      @Nullable float[] cornerSizes,
      float interpolation,
      RectF bounds,
      PathListener pathListener,
      @NonNull Path path) {
    // The caller's path is cleared first, so earlier content is dropped.
    path.rewind();
    shapePath.rewind();
    edgePath.rewind();
    // The bounds rectangle, later subtracted from edges that must be drawn separately.
    edgePath.addRect(bounds, Path.Direction.CW);

    final ShapeParams shapeParams = new ShapeParams(animationState, interpolation, bounds, pathListener, path);
    // Every corner and edge matrix is computed before any edge is appended, because each edge
    // reads the next corner's matrix, and edge 3 reads corner 0.
    for (int i = 0; i < 4; ++i) {
      appendCornerEdgeMatrices(shapeParams, i, cornerSizes);
      computeEdgeMatrix(i);
    }
    for (int i = 0; i < 4; ++i) {
      appendCornerPath(shapeParams, i);
      appendEdgePath(shapeParams, i);
    }

    path.close();
    shapePath.close();

    // If there is something in the cut out path, add it to the result.
    if (!shapePath.isEmpty()) {
      // Adds the separately drawn edge parts back into the outline.
      path.op(shapePath, Path.Op.UNION);
    }
  }

  // Gets the point at the edge of the bounds where a given corner is. This does not take the
  // corner radius into account and simply gets the extreme points.
  public final void getCornerPosition(int index, @NonNull RectF bounds, @NonNull PointF pointF) {
    // Any index outside 0..3 falls back to the first corner.
    switch (index) {
      case SECOND_CORNER:
        pointF.set(bounds.right, bounds.bottom);
        break;
      case THIRD_CORNER:
        pointF.set(bounds.left, bounds.bottom);
        break;
      case FOURTH_CORNER:
        pointF.set(bounds.left, bounds.top);
        break;
      case FIRST_CORNER:
      default:
        pointF.set(bounds.right, bounds.top);
        break;
    }
  }

  // Gets the current CornerSize for the given corner index.
  public final CornerSize getCornerSizeForIndex(int index, @NonNull AnimationState animationState) {
    switch (index) {
      case SECOND_CORNER:
        return animationState.getSecondCornerSize();
      case THIRD_CORNER:
        return animationState.getThirdCornerSize();
      case FOURTH_CORNER:
        return animationState.getFourthCornerSize();
      case FIRST_CORNER:
      default:
        return animationState.getFirstCornerSize();
    }
  }

  // Gets the current EdgeSize for the given edge index.
  @NonNull
  public AnimationValue getEdgeSizeForIndex(int index, @NonNull AnimationState animationState) {
    switch (index) {
      case SECOND_CORNER:
        return animationState.getSecondEdgeSize();
      case THIRD_CORNER:
        return animationState.getThirdEdgeSize();
      case FOURTH_CORNER:
        return animationState.getFourthEdgeSize();
      case FIRST_CORNER:
      default:
        return animationState.getFirstEdgeSize();
    }
  }

  // Gets the current EdgeTreatment for the give edge index.
  public final EdgeTreatment getEdgeTreatmentForIndex(int index,
      @NonNull
          AnimationState animationState) {
    switch (index) {
      case SECOND_CORNER:
        return animationState.getSecondEdgeTreatment();
      case THIRD_CORNER:
        return animationState.getThirdEdgeTreatment();
      case FOURTH_CORNER:
        return animationState.getFourthEdgeTreatment();
      case FIRST_CORNER:
      default:
        return animationState.getFirstEdgeTreatment();
    }
  }

  // Defines the angle that the corner and edge should be rotated based on their index.
  public final float getAngleForIndex(int index) {
    // Example: index 0 gives 90, 1 gives 180, 2 gives 270, and 3 gives 0 because 360 wraps.
    return (index + 1) % 4 * 90;
  }

  // Computes the corner path segment and the corner matrix for the given index.
  public final void appendCornerEdgeMatrices(
      @NonNull ShapeParams shapeParams, int index, @Nullable float[] cornerSizes) {
    // When cornerSizes is given it must hold at least four entries, and each replaces that
    // corner's animated edge size with a fixed value.
    AnimationValue edgeSize = cornerSizes == null
        ? getEdgeSizeForIndex(index, shapeParams.state)
        : new FixedAnimationValue(cornerSizes[index]);

    getCornerSizeForIndex(index, shapeParams.state)
        .calculatePath(
                cornerTreatments[index],
            90f,
            shapeParams.interpolation,
                shapeParams.bounds,
                edgeSize);

    float angle = getAngleForIndex(index);
    cornerMatrices[index].reset();
    getCornerPosition(index, shapeParams.bounds, tempPoint);
    // The rotation applies first in the corner's local frame, then the result is moved to the
    // corner; e.g. corner 1 is turned 180 degrees and placed at (right, bottom).
    cornerMatrices[index].setTranslate(tempPoint.x, tempPoint.y);
    cornerMatrices[index].preRotate(angle);
  }

  public final void computeEdgeMatrix(int index) {
    // The edge frame starts where this corner's treatment ends, with the same rotation as the
    // corner.
    tempPoints[0] = cornerTreatments[index].getEndX();
    tempPoints[1] = cornerTreatments[index].getEndY();
    cornerMatrices[index].mapPoints(tempPoints);
    float angle = getAngleForIndex(index);
    edgeMatrices[index].reset();
    edgeMatrices[index].setTranslate(tempPoints[0], tempPoints[1]);
    edgeMatrices[index].preRotate(angle);
  }

  // Projects the corner treatment onto the canvas and stores a path.
  public final void appendCornerPath(@NonNull ShapeParams shapeParams, int index) {
    tempPoints[0] = cornerTreatments[index].getStartX();
    tempPoints[1] = cornerTreatments[index].getStartY();
    cornerMatrices[index].mapPoints(tempPoints);

    // The first corner opens the subpath; later corners join the previous edge's end with a line.
    if (index == 0) {
      shapeParams.path.moveTo(tempPoints[0], tempPoints[1]);
    } else {
      shapeParams.path.lineTo(tempPoints[0], tempPoints[1]);
    }

    cornerTreatments[index].applyToPath(cornerMatrices[index], shapeParams.path);

    if (shapeParams.listener != null) {
      shapeParams.listener.onCornerPathCreated(cornerTreatments[index], cornerMatrices[index], index);
    }
  }

  // Projects the edge treatment onto the canvas and stores a path.
  public final void appendEdgePath(@NonNull ShapeParams shapeParams, int index) {
    // Wraps 3 to 0, so the last edge runs into the first corner.
    int nextIndex = (index + 1) % 4;
    tempPoints[0] = cornerTreatments[index].getEndX();
    tempPoints[1] = cornerTreatments[index].getEndY();
    cornerMatrices[index].mapPoints(tempPoints);
    tempPoints2[0] = cornerTreatments[nextIndex].getStartX();
    tempPoints2[1] = cornerTreatments[nextIndex].getStartY();
    cornerMatrices[nextIndex].mapPoints(tempPoints2);

    // Edge length is the gap between this corner's end and the next corner's start.
    float pathLength =
        (float) Math.hypot(tempPoints[0] - tempPoints2[0], tempPoints[1] - tempPoints2[1]);
    // Subtract a small fraction from the edge length.
    pathLength = Math.max(pathLength - 0.001f, 0);
    float edgeDistance = getEdgeDistance(shapeParams.bounds, index);

    // The edge treatment is built from the origin of the edge's local frame.
    tempCornerTreatment.set(0, 0);

    EdgeTreatment edgeTreatment = getEdgeTreatmentForIndex(index, shapeParams.state);
    edgeTreatment.calculatePath(pathLength, edgeDistance, shapeParams.interpolation, tempCornerTreatment);

    interiorPath.reset();
    tempCornerTreatment.applyToPath(edgeMatrices[index], interiorPath);

    // Short-circuits, so a flat treatment skips both intersection tests; each test overwrites
    // interiorPath.
    if (edgeInterceptsEnabled
        && (edgeTreatment.isFlat()
            || edgeIntersects(interiorPath, index)
            || edgeIntersects(interiorPath, nextIndex))) {
      // Cut the edge out of the bounds and draw it into the separate shape path.
      interiorPath.op(interiorPath, edgePath, Path.Op.DIFFERENCE);
      tempPoints[0] = tempCornerTreatment.getStartX();
      tempPoints[1] = tempCornerTreatment.getStartY();
      edgeMatrices[index].mapPoints(tempPoints);
      // The separate path gets its own subpath starting at the edge's mapped start point.
      shapePath.moveTo(tempPoints[0], tempPoints[1]);
      tempCornerTreatment.applyToPath(edgeMatrices[index], shapePath);
    } else {
      // Otherwise the edge continues the main outline directly.
      tempCornerTreatment.applyToPath(edgeMatrices[index], shapeParams.path);
    }

    // The listener gets the reused scratch treatment, which the next edge overwrites, so it must
    // copy anything it keeps.
    if (shapeParams.listener != null) {
      shapeParams.listener.onEdgePathCreated(tempCornerTreatment, edgeMatrices[index], index);
    }
  }

  /**
   * Replaces the given path in place with its intersection with this corner's mapped treatment.
   */
  public final boolean edgeIntersects(Path path, int cornerIndex) {
    edgeInteriorPath.reset();
    cornerTreatments[cornerIndex].applyToPath(cornerMatrices[cornerIndex], edgeInteriorPath);
    RectF bounds = new RectF();
    path.computeBounds(bounds, true);
    edgeInteriorPath.computeBounds(bounds, true);
    // Intersect the path with the corner's path and check whether anything is left.
    path.op(edgeInteriorPath, Path.Op.INTERSECT);
    path.computeBounds(bounds, true);
    return !bounds.isEmpty() || (bounds.width() > 1 && bounds.height() > 1);
  }

  /** Finds the distance perpendicular to the edge to place the center of the edge treatment. */
  public final float getEdgeDistance(@NonNull RectF bounds, int index) {
    // The treatment's x and y, mapped into canvas coordinates through the corner matrix.
    tempPoints[0] = cornerTreatments[index].x;
    tempPoints[1] = cornerTreatments[index].y;
    cornerMatrices[index].mapPoints(tempPoints);

    // Example: bounds from 0 to 100 vertically and a mapped y of 10 give a distance of 40.
    if (index == FIRST_CORNER || index == THIRD_CORNER) {
      // Corner 0 or 2: get the distance from the Y coordinate of the bounds' center
      return Math.abs(bounds.centerY() - tempPoints[1]);
    } else {
      return Math.abs(bounds.centerX() - tempPoints[0]);
    }
  }

  /**
   * When false, every edge stays in the main outline and no intersection tests run.
   */
  public void setEdgeInterceptsEnabled(boolean edgeInterceptsEnabled) {
    this.edgeInterceptsEnabled = edgeInterceptsEnabled;
  }

  /**
   * Per-call inputs; bounds and path are stored by reference, so the caller's objects are the ones
   * written to.
   */
  public static final class ShapeParams {
    @Nullable
    public final PathListener listener;
    @NonNull
    public final AnimationState state;
    public final float interpolation;
    @NonNull
    public final RectF bounds;
    @NonNull
    public final Path path;

    public ShapeParams(
        @NonNull AnimationState animationState,
        float interpolation,
        RectF dest,
        @Nullable PathListener pathListener,
        Path appearancePath) {
      this.listener = pathListener;
      this.state = animationState;
      this.interpolation = interpolation;
      this.bounds = dest;
      this.path = appearancePath;
    }
  }
}
