package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class ClipShape {
  public boolean clipEnabled = false;
  public boolean forceInvalidate = false;

  @Nullable public AnimationState shapeAppearance;
  public RectF bounds = new RectF();
  public final Path clipPath = new Path();

  @NonNull
  public static ClipShape create(@NonNull View view) {
    // API 33 (TIRAMISU) and above use ViewOutlineClipper; older releases use LegacyClipShape.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      return new ViewOutlineClipper(view);
    } else {
      return new LegacyClipShape(view);
    }
  }

  /** Sets the force-invalidate flag, then invalidates the view. */
  public void setForceInvalidate(@NonNull View view, boolean forceInvalidate) {
    this.forceInvalidate = forceInvalidate;
    invalidateView(view);
  }

  /** Returns whether clipping is enabled. */
  public boolean isClipEnabled() {
    return clipEnabled;
  }

  public final boolean hasValidBounds() {
    // Zero-width or zero-height bounds count as valid; only inverted bounds are rejected.
    return bounds.left <= bounds.right && bounds.top <= bounds.bottom;
  }

  /**
   * Call this to set bounds, rebuild the clip path and invalidate the view.
   *
   * @param view the view to invalidate
   * @param bounds the rect in which the clip path is built
   */
  public void setBounds(@NonNull View view, @NonNull RectF bounds) {
    this.bounds = bounds;
    // The path is rebuilt before invalidating so the next draw uses the new bounds.
    updateShadow();
    invalidateView(view);
  }

  /** Draws the content, clipped to the clip path when supported and not empty. */
  public void drawClipped(@NonNull Canvas canvas, @NonNull DrawCallbackHolder.Callback callback) {
    // Unsupported clipping or an empty path draws unclipped; clipEnabled is not consulted here.
    if (!isShadowSupported() || clipPath.isEmpty()) {
      callback.draw(canvas);
      return;
    }

    // save and restore keep the clip from affecting later drawing on the same canvas.
    canvas.save();
    canvas.clipPath(clipPath);
    callback.draw(canvas);
    canvas.restore();
  }

  /**
   * Call this to set the shapeAppearance with which to clip canvas, then rebuild the clip path
   * and invalidate the view.
   */
  public void setShapeAppearance(@NonNull View view, @NonNull AnimationState shapeAppearance) {
    this.shapeAppearance = shapeAppearance;
    updateShadow();
    invalidateView(view);
  }

  /** Call this to enable or disable clipping, then invalidate. */
  public void setClipEnabled(@NonNull View view, boolean enabled) {
    // Invalidates only when the flag actually changes.
    if (enabled != clipEnabled) {
      clipEnabled = enabled;
      invalidateView(view);
    }
  }

  public final void updateShadow() {
    // Until valid bounds and an appearance are both set, clipPath keeps its previous contents.
    if (!hasValidBounds() || shapeAppearance == null) {
      return;
    }

    ShapePathBuilder.getDefaultInstance()
        .buildShapePathNoListener(shapeAppearance, 1.0F, bounds, clipPath);
  }

  public abstract void invalidateView(@NonNull View view);

  public abstract boolean isShadowSupported();
}
