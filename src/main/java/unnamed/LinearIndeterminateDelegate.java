/*
 * Animates three segments of an indeterminate linear progress indicator. An ObjectAnimator drives
 * the fraction from 0 to 1 through ANIMATION_FRACTION and repeats forever. On each fraction
 * change, setFraction turns the fraction into a play time, recomputes the segment bounds, and
 * shifts in a new color if one is pending. It then invalidates the drawable. Each repeat advances
 * indicatorIndex and sets restartPending, so colors rotate once per pass.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.util.Property;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LinearIndeterminateDelegate extends IndeterminateDelegate<ObjectAnimator> {
  public static final int CYCLE_DURATION = 667;
  public static final int HALF_CYCLE_DURATION = 333;
  /**
   * This property lets ObjectAnimator write values through setFraction and read them through
   * getFraction.
   */
  public static final Property<LinearIndeterminateDelegate, Float> ANIMATION_FRACTION = new Property<LinearIndeterminateDelegate, Float>(Float.class, "animationFraction") {

    @Override
    public Float get(LinearIndeterminateDelegate object) {
      return getFraction(object);
    }

    @Override
    public void set(LinearIndeterminateDelegate object, Float value) {
      object.setFraction(value);
    }
  };

  public ObjectAnimator animator;
  public final IndicatorSpec spec;
  public EaseInterpolator interpolator;
  public float fraction;
  /**
   * The index starts at 1 because resetSegments paints every segment with color 0, so the first
   * rotation brings in color 1.
   */
  public int indicatorIndex = 1;
  public boolean restartPending;

  public LinearIndeterminateDelegate(@NonNull LinearProgressIndicatorSpec indicatorSpec) {
    // updateSegments and advanceSegment use segments 0 to 2, so at least three must exist.
    super(3);
    this.spec = indicatorSpec;
    this.interpolator = new EaseInterpolator();
  }
  private void ensureAnimator() {
    if (animator == null) {
      animator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0.0f, 1.0f);
      // The scale multiplies the base 333 ms. For example, 1.0 gives 333 ms and 0.5 gives 166 ms,
      // because the cast drops the .5.
      animator.setDuration((long) (spec.animatorDurationScale * 333.0f));
      // A null interpolator makes ValueAnimator use a linear one, so easing comes only from
      // EaseInterpolator in updateSegments.
      animator.setInterpolator(null);
      // -1 is ValueAnimator.INFINITE, so only cancelAnimator stops the loop.
      animator.setRepeatCount(-1);
      animator.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationRepeat(Animator animation) {
          super.onAnimationRepeat(animation);
          // The index wraps around the color count. With 3 colors it goes 1, 2, 0, 1.
          indicatorIndex = (indicatorIndex + 1) % spec.indicatorColors.length;
          restartPending = true;
        }
      });
    }
  }
  /**
   * Re-reads the scale on reset, so a changed animatorDurationScale takes effect.
   */
  private void updateAnimatorDuration() {
    ensureAnimator();
    animator.setDuration((long) (spec.animatorDurationScale * 333.0f));
  }
  private void updateSegments(int currentPlayTime) {
    segments.get(0).start = 0.0f;
    float rawProgress = interpolate(currentPlayTime, 0, CYCLE_DURATION);
    // The chained assignment makes segment 1 start exactly where segment 0 ends, so no gap or
    // overlap appears between them.
    segments.get(0).end = segments.get(1).start = interpolator.getInterpolation(rawProgress);
    segments.get(1).end = segments.get(2).start = interpolator.getInterpolation(rawProgress + 0.49925038f);
    // Segment 0 is pinned to 0 and segment 2 to 1, so the three segments always span the whole
    // track.
    segments.get(2).end = 1.0f;
  }
  @Override
  public void startAnimator() {
    ensureAnimator();
    resetSegments();
    animator.start();
  }
  @Override
  public void cancelAnimator() {
    if (animator != null) {
      animator.cancel();
    }
  }

  @Override
  public void resetAnimator() {
    updateAnimatorDuration();
    resetSegments();
  }
  @Override
  public void registerCallback(@Nullable AnimatableHost.AnimationCallback animationCallback) {
  }
  @Override
  public void clearCallbacks() {
  }
  @Override
  @FallbackMarker
  public void resetSegments() {
    // With the flag set, the first setFraction call rotates a fresh color in.
    restartPending = true;
    indicatorIndex = 1;

    for(SegmentDrawer.Segment segment : segments) {
      IndicatorSpec spec = this.spec;
      segment.color = spec.indicatorColors[0];
      segment.offset = spec.gapSize / 2;
    }

  }
  @Override
  public void onAnimationCancel() {
  }

  @Override
  @FallbackMarker
  public void setFraction(float fraction) {
    this.fraction = fraction;
    // The fraction maps onto a 333 ms window. For example, 0.5 gives (int) 166.5 = 166.
    int currentPlayTime = (int) (fraction * (float) HALF_CYCLE_DURATION);
    updateSegments(currentPlayTime);
    // This must run after updateSegments, because it reads the new end of segment 1.
    advanceSegment();
    // Invalidating makes the drawable redraw with the new bounds and colors.
    drawable.invalidateSelf();
  }

  /**
   * Shifts the segment colors and brings in the next indicator color.
   */
  public final void advanceSegment() {
    // Colors shift from segment 0 to 1 to 2, and segment 0 takes the color at indicatorIndex.
    // Clearing the flag limits this to one shift per repeat, and the shift is held back while
    // segment 1 ends at 1.
    if (restartPending && segments.get(1).end < 1.0f) {
      segments.get(2).color = segments.get(1).color;
      segments.get(1).color = segments.get(0).color;
      segments.get(0).color = spec.indicatorColors[indicatorIndex];
      restartPending = false;
    }
  }

  /**
   * These static accessors expose the instance state, and getFraction serves the animation
   * property.
   */
  public static int getIndicatorIndex(LinearIndeterminateDelegate delegate) {
    return delegate.indicatorIndex;
  }

  public static int setIndicatorIndex(LinearIndeterminateDelegate delegate, int value) {
    return delegate.indicatorIndex = value;
  }

  public static boolean setRestartPending(LinearIndeterminateDelegate delegate, boolean value) {
    return delegate.restartPending = value;
  }

  public static IndicatorSpec getSpec(LinearIndeterminateDelegate delegate) {
    return delegate.spec;
  }

  public static float getFraction(LinearIndeterminateDelegate delegate) {
    return delegate.readFraction();
  }

  private float readFraction() {
    return fraction;
  }
}
