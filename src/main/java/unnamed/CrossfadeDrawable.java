/*
 * Draws two child drawables stacked in the same bounds and fades from the first to the second.
 * startTransition arms a fade, and the next draw records the start time. Each later draw raises
 * the second child's alpha in proportion to elapsed time, lowers the first's, and invalidates
 * itself until the duration has passed. Child invalidation and scheduling are passed to this
 * drawable's own callback, and bounds, color filter and mutation are applied to both children.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import androidx.annotation.Nullable;

public final class CrossfadeDrawable extends Drawable implements Drawable.Callback {

  /**
   * State returned by getConstantState; its sizeMode gathers the children's changing
   * configurations, and configFlags is refreshed from getChangingConfigurations.
   */
  public DrawableState layerState;

  public Drawable secondDrawable;

  public Drawable firstDrawable;
  /**
   * Cache flag for getOpacity; once set, the resolved opacity is not recomputed even if the
   * children change.
   */
  public boolean opacityChecked;
  public int opacity;
  public boolean mutated;
  /**
   * Fade phase: STATE_STARTING until the first draw after startTransition, STATE_RUNNING while
   * fading, STATE_FINISHED otherwise.
   */
  public int state = STATE_FINISHED;
  public int duration;
  public long startTime;
  /**
   * Alpha the fade ends at and that children are restored to after each faded draw; setAlpha
   * changes it.
   */
  public int targetAlpha = 255;
  /**
   * Second child's alpha in the current frame; it reaches fromAlpha when the fade completes.
   */
  public int currentAlpha = 0;
  public int fromAlpha;
  /**
   * When false, the first child is drawn at full alpha beneath the second, both during the fade
   * and afterwards.
   */
  public boolean crossFade = true;

  public boolean constantStateChecked;
  public boolean canUseConstantState;

  private static final int STATE_FINISHED = 0;
  private static final int STATE_STARTING = 1;
  private static final int STATE_RUNNING = 2;

  private static final int DEFAULT_DURATION = 250;

  /**
   * Null children become EmptyDrawable.getInstance(), so draw and the size queries never see null.
   * Each child's callback is this drawable, so its invalidations route through invalidateDrawable.
   */
  public CrossfadeDrawable(@Nullable Drawable firstDrawable, @Nullable Drawable secondDrawable) {
    this((DrawableState) null);

    if (firstDrawable == null) {
      firstDrawable = EmptyDrawable.getInstance();
    }
    this.firstDrawable = firstDrawable;
    this.firstDrawable.setCallback(this);

    // OR-ing each child's changing configurations into the state lets getChangingConfigurations
    // report them.
    DrawableState drawableState = this.layerState;
    drawableState.sizeMode |= firstDrawable.getChangingConfigurations();

    if (secondDrawable == null) {
      secondDrawable = EmptyDrawable.getInstance();
    }
    this.secondDrawable = secondDrawable;
    this.secondDrawable.setCallback(this);

    drawableState = this.layerState;
    drawableState.sizeMode |= secondDrawable.getChangingConfigurations();
  }

  public final Drawable getSecondDrawable() {
    return secondDrawable;
  }

  /**
   * Fades toward the current target alpha: fromAlpha is snapshotted and the visible alpha restarts
   * at 0. The clock starts on the next draw, not here.
   */
  public final void startTransition(int duration) {
    this.fromAlpha = this.targetAlpha;
    this.currentAlpha = 0;
    this.duration = duration;
    this.state = STATE_STARTING;
    this.invalidateSelf();
  }

  public CrossfadeDrawable(@Nullable DrawableState state) {
    this.layerState = new DrawableState(state);
  }

  /**
   * Computed once and cached: true only if both children have constant states, which
   * getConstantState and mutate require.
   */
  public final boolean canUseConstantState() {
    if (!constantStateChecked) {
      canUseConstantState = (firstDrawable.getConstantState() != null)
          && (secondDrawable.getConstantState() != null);
      constantStateChecked = true;
    }
    return canUseConstantState;
  }

  @Override
  public final void draw(Canvas canvas) {
    boolean done = true;
    switch (state) {
      case STATE_STARTING:
        // Timing starts at the first frame actually drawn. done stays false, so this frame draws
        // the first child and requests another frame.
        startTime = SystemClock.uptimeMillis();
        state = STATE_RUNNING;
        done = false;
        break;
      case STATE_RUNNING:
        if (startTime >= 0) {
          // Elapsed fraction of the duration, clamped to 1 below. Example: with duration 250,
          // fromAlpha 255 and 100 ms elapsed, this gives 0.4. currentAlpha is then 102, so the
          // first child draws at 153 and the second at 102. At 250 ms the fade is done with
          // currentAlpha 255.
          float normalized = (float) (SystemClock.uptimeMillis() - startTime) / duration;
          done = normalized >= 1;
          if (done) {
            state = STATE_FINISHED;
          }
          float diff = Math.min(normalized, (float) 1.0);
          currentAlpha = (int) (diff * fromAlpha + 0);
        }
        break;
      default: // STATE_FINISHED
    }

    int currentAlpha = this.currentAlpha;
    boolean crossFade = this.crossFade;
    Drawable firstDrawable = this.firstDrawable;
    Drawable secondDrawable = this.secondDrawable;

    if (done) {
      // When idle, the first child shows only before any fade or when cross-fading is off, and the
      // second shows only once its alpha equals the target. Before any transition, currentAlpha 0
      // differs from 255, so only the first is drawn.
      if (!crossFade || (currentAlpha == 0)) {
        firstDrawable.draw(canvas);
      }
      if (currentAlpha == targetAlpha) {
        secondDrawable.setAlpha(targetAlpha);
        secondDrawable.draw(canvas);
      }
    } else {
      // Mid-fade, each child's alpha is set just for its own draw and restored to targetAlpha
      // afterwards, so the children are left at targetAlpha between frames.
      if (crossFade) {
        firstDrawable.setAlpha(targetAlpha - currentAlpha);
      }
      firstDrawable.draw(canvas);
      if (crossFade) {
        firstDrawable.setAlpha(targetAlpha);
      }
      if (currentAlpha > 0) {
        secondDrawable.setAlpha(currentAlpha);
        secondDrawable.draw(canvas);
        secondDrawable.setAlpha(targetAlpha);
      }
      // Requesting another frame keeps the fade advancing until done becomes true.
      this.invalidateSelf();
    }
  }

  @Override
  public final int getChangingConfigurations() {
    return super.getChangingConfigurations()
        | layerState.configFlags
        | layerState.sizeMode;
  }

  @Override
  @Nullable
  public final ConstantState getConstantState() {
    if (canUseConstantState()) {
      // configFlags is refreshed before the state is returned so it carries the current changing
      // configurations.
      layerState.configFlags = getChangingConfigurations();
      return layerState;
    }
    return null;
  }

  @Override
  public final int getIntrinsicHeight() {
    // Reports the larger of the two children in each dimension so either child fits.
    return Math.max(firstDrawable.getIntrinsicHeight(), secondDrawable.getIntrinsicHeight());
  }

  @Override
  public final int getIntrinsicWidth() {
    return Math.max(firstDrawable.getIntrinsicWidth(), secondDrawable.getIntrinsicWidth());
  }

  @Override
  public final int getOpacity() {
    if (!opacityChecked) {
      opacity = Drawable.resolveOpacity(
          firstDrawable.getOpacity(),
          secondDrawable.getOpacity());
      opacityChecked = true;
    }
    return opacity;
  }

  @Override
  public final void invalidateDrawable(Drawable who) {
    // A child's invalidation is reported as this drawable's own, since the host holds only the
    // outer drawable.
    Callback callback = this.getCallback();
    if (callback != null) {
      callback.invalidateDrawable(this);
    }
  }

  @Override
  public final Drawable mutate() {
    Drawable thiz = this;
    // Mutates at most once: Drawable's mutate returns this, and then both children are mutated
    // too. Throws if either child lacks a constant state.
    if (!this.mutated && super.mutate() == this) {
      if (!this.canUseConstantState()) {
        throw new IllegalStateException("One or more children of this LayerDrawable does not have constant state; this drawable cannot be mutated.");
      } else {
        this.firstDrawable.mutate();
        this.secondDrawable.mutate();

        this.mutated = true;
        thiz = this;
      }
    }
    return thiz;
  }

  @Override
  public final void onBoundsChange(Rect bounds) {
    // Both children get identical bounds, so they overlap exactly.
    firstDrawable.setBounds(bounds);
    secondDrawable.setBounds(bounds);
  }

  @Override
  public final void scheduleDrawable(Drawable who, Runnable what, long whenMs) {
    Callback callback = this.getCallback();
    if (callback != null) {
      callback.scheduleDrawable(this, what, whenMs);
    }
  }

  @Override
  public final void setAlpha(int alpha) {
    // When not mid-fade, the visible alpha follows the new target so the idle check currentAlpha
    // == targetAlpha still holds. Example: after a finished fade at 255, setAlpha(128) sets both
    // to 128, and the second child draws at 128.
    if (currentAlpha == targetAlpha) {
      currentAlpha = alpha;
    }

    targetAlpha = alpha;
    invalidateSelf();
  }

  @Override
  public final void setColorFilter(@Nullable ColorFilter colorFilter) {
    firstDrawable.setColorFilter(colorFilter);
    secondDrawable.setColorFilter(colorFilter);
  }

  @Override
  public final void unscheduleDrawable(Drawable who, Runnable what) {
    Callback callback = this.getCallback();
    if (callback != null) {
      callback.unscheduleDrawable(this, what);
    }
  }
}
