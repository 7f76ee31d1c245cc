/*
 * A drawable that paints nothing, ignores alpha and color filters, and reports itself as
 * transparent. It is shared as one singleton. Its constant state returns that same singleton from
 * newDrawable, so recreating it through the state never makes a second instance.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;

public final class EmptyDrawable extends Drawable {

  public static final EmptyDrawable EMPTY = new EmptyDrawable();

  public static final EmptyConstantState EMPTY_CONSTANT_STATE = new EmptyConstantState(null);

  public static EmptyDrawable getInstance() {
    return EMPTY;
  }

  @Override
  public final void draw(final Canvas canvas) {
    // do nothing
  }

  @Override
  public final void setAlpha(final int alpha) {
    // do nothing
  }

  @Override
  public final void setColorFilter(@Nullable final ColorFilter cf) {
    // do nothing
  }

  @Override
  public final int getOpacity() {
    // Reporting TRANSPARENT tells the framework that no pixels are drawn, which matches the no-op
    // draw.
    return PixelFormat.TRANSPARENT;
  }

  @Override
  public final Drawable.ConstantState getConstantState() {
    return EMPTY_CONSTANT_STATE;
  }

  /** The one shared state: every new drawable from it is the shared empty instance. */
  private static final class EmptyConstantState extends Drawable.ConstantState {

    EmptyConstantState(Object unused) {
    }

    @Override
    public Drawable newDrawable() {
      return EMPTY;
    }

    @Override
    public int getChangingConfigurations() {
      // Zero means that no configuration change makes this state stale.
      return 0;
    }
  }
}
