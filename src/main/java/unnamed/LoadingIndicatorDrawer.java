/*
 * Draws a loading indicator on a Canvas as a rounded-rect track plus a filled shape that morphs
 * through a cycle of seven polygons. prepareCanvas must run first: it moves the origin to the
 * bounds' center, optionally scales to fit, clips and rotates the canvas. drawTrack and
 * drawIndicator then draw around that origin. The indicator's fractional progress picks which
 * morph to use and how far along it is, and the path and matrix fields are reused on every draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.material.loadingindicator.LoadingIndicatorSpec;
import androidx.annotation.NonNull;
import androidx.annotation.IntRange;
import androidx.annotation.ColorRes;

public class LoadingIndicatorDrawer {

  /**
   * Each shape is normalized into the square from -1 to 1, which is why drawIndicator scales by
   * half of spec.OooO0O0.
   */
  public static final RoundedPolygon[] SHAPES =
      new RoundedPolygon[] {
        ShapeCatalog.normalize(ShapeCatalog.FIRST_SHAPE, true, new RectF(-1f, -1f, 1f, 1f)),
        ShapeCatalog.normalize(ShapeCatalog.SECOND_SHAPE, true, new RectF(-1f, -1f, 1f, 1f)),
        ShapeCatalog.normalize(ShapeCatalog.THIRD_SHAPE, true, new RectF(-1f, -1f, 1f, 1f)),
        ShapeCatalog.normalize(ShapeCatalog.FOURTH_SHAPE, true, new RectF(-1f, -1f, 1f, 1f)),
        ShapeCatalog.normalize(ShapeCatalog.FIFTH_SHAPE, true, new RectF(-1f, -1f, 1f, 1f)),
        ShapeCatalog.normalize(ShapeCatalog.SIXTH_SHAPE, true, new RectF(-1f, -1f, 1f, 1f)),
        ShapeCatalog.normalize(ShapeCatalog.SEVENTH_SHAPE, true, new RectF(-1f, -1f, 1f, 1f)),
      };

  public static final Morph[] MORPHS = new Morph[SHAPES.length];

  @NonNull public final Path path = new Path();
  @NonNull public final Matrix matrix = new Matrix();
  @NonNull public LoadingIndicatorSpec spec;

  public LoadingIndicatorDrawer(@NonNull LoadingIndicatorSpec spec) {
    this.spec = spec;
  }

  static {
    // each morph runs from one shape to the next, the last one wrapping back to the first
    for (int i = 0; i < SHAPES.length; i++) {
      // With seven shapes, i = 6 gives (6 + 1) % 7 = 0, so the cycle closes.
      MORPHS[i] = new Morph(SHAPES[i], SHAPES[(i + 1) % SHAPES.length]);
    }
  }

  public void prepareCanvas(@NonNull Canvas canvas, @NonNull Rect bounds) {
    canvas.translate(bounds.centerX(), bounds.centerY());
    // When spec.OooO00o is set, the drawing is scaled uniformly by the smaller ratio: bounds of
    // 100x50 against a 50x50 size give min(2, 1) = 1, so it fits without distortion.
    if (spec.OooO00o) {
      float xScale = (float) bounds.width() / getWidth();
      float yScale = (float) bounds.height() / getHeight();
      float containerScale = Math.min(xScale, yScale);
      canvas.scale(containerScale, containerScale);
    }
    canvas.clipRect(
        -getWidth() / 2f, -getHeight() / 2f, getWidth() / 2f, getHeight() / 2f);
    // Rotating by -90 degrees makes zero angle point up instead of right.
    canvas.rotate(-90);
  }

  public void drawTrack(
      @NonNull Canvas canvas,
      @NonNull Paint paint,
      @ColorRes int trackColor,
      @IntRange(from = 0, to = 255) int trackAlpha) {
    // Using half the smaller side as the corner radius makes the short ends fully round.
    float boundsRadius = (float) Math.min(spec.OooO0OO, spec.OooO0Oo) / 2;
    paint.setColor(ColorUtil.withAlpha(trackColor, trackAlpha));
    paint.setStyle(Paint.Style.FILL);
    RectF trackRectF =
        new RectF(
            -spec.OooO0OO / 2f,
            -spec.OooO0Oo / 2f,
            spec.OooO0OO / 2f,
            spec.OooO0Oo / 2f);
    canvas.drawRoundRect(trackRectF, boundsRadius, boundsRadius, paint);
  }

  public void drawIndicator(
      @NonNull Canvas canvas,
      @NonNull Paint paint,
      @NonNull ActiveIndicator activeIndicator,
      @IntRange(from = 0, to = 255) int indicatorAlpha) {
    paint.setColor(ColorUtil.withAlpha(activeIndicator.color, indicatorAlpha));
    paint.setStyle(Paint.Style.FILL);
    canvas.save();
    canvas.rotate(activeIndicator.rotation);
    path.rewind();
    // floor and floorMod keep negative progress in range: 8.25 gives segment 8, morph 8 mod 7 = 1
    // at 0.25, and -0.5 gives segment -1, morph 6 at 0.5.
    int segmentIndex = (int) Math.floor(activeIndicator.progress);
    int morphIndex = MathUtil.floorMod(segmentIndex, MORPHS.length);
    Morph morph = MORPHS[morphIndex];
    float morphProgress = activeIndicator.progress - segmentIndex;
    PathUtils.buildPathAt(morph, morphProgress, path);
    matrix.setScale(spec.OooO0O0 / 2f, spec.OooO0O0 / 2f);
    path.transform(matrix);
    canvas.drawPath(path, paint);
    canvas.restore();
  }

  public int getHeight() {
    // Taking the max with spec.OooO0O0 makes the clip in prepareCanvas cover both the track side
    // and the indicator size.
    return Math.max(spec.OooO0OO, spec.OooO0O0);
  }

  public int getWidth() {
    return Math.max(spec.OooO0Oo, spec.OooO0O0);
  }

  public static class ActiveIndicator {
    public float progress;
    public float rotation;
    public @ColorRes int color;
  }
}
