/*
 * Drives the indeterminate animation of a linear progress indicator, whose line segments each have
 * a start edge and an end edge moving on their own timelines within an 1800 ms cycle. A repeating
 * ObjectAnimator feeds a fraction from 0 to 1 through ANIMATION_FRACTION into setFraction. That
 * method recomputes every edge, applies any pending colour change and invalidates the drawable.
 * Each repeat advances the colour index. animateToCompleted swaps to a one-shot end animator that
 * runs from the current fraction to 1 and then notifies the callback. Animators are created
 * lazily, so start or resetAnimator must run before animateToCompleted does anything.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Property;
import android.view.animation.Interpolator;

import com.google.android.material.R;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

public final class LinearIndeterminateAnimator extends BaseAnimator<ObjectAnimator> {

  public static final int DURATION_MS = 1800;

  /**
   * The two arrays are paired by index. Entry segment*2 times a segment's start edge and entry
   * segment*2+1 its end edge, and each entry also selects the interpolator with the same index.
   */
  public static final int[] LINE_START_DELAYS = new int[] {1267, 1000, 333, 0};
  public static final int[] LINE_END_DELAYS = new int[] {533, 567, 850, 750};

  public final IndicatorSpec spec;
  public AnimatorCallbacks.Callback endCallback = null;
  public ObjectAnimator headAnimator;
  public ObjectAnimator endAnimator;
  /**
   * Set by the repeat listener and cleared by updateIndicatorColors, so the new colour is applied
   * on the next frame after a cycle wraps.
   */
  public boolean restartSegment;
  public int segmentIndex = 0;
  /**
   * The last value received from an animator, in 0..1. animateToCompleted starts the end animation
   * from it.
   */
  public float fraction;

  /**
   * Its length equals LINE_START_DELAYS.length, one interpolator per edge, so at most two segments
   * can be indexed.
   */
  public final Interpolator[] interpolators;

  public LinearIndeterminateAnimator(
      @NonNull Context context, @NonNull LinearProgressIndicatorSpec spec) {
    super(2);
    this.spec = spec;
    interpolators = new Interpolator[LINE_START_DELAYS.length];
    interpolators[0] =
        InterpolatorLoader.loadInterpolator(context, R.anim.linear_indeterminate_line1_head_interpolator);
    interpolators[1] =
        InterpolatorLoader.loadInterpolator(context, R.anim.linear_indeterminate_line1_tail_interpolator);
    interpolators[2] =
        InterpolatorLoader.loadInterpolator(context, R.anim.linear_indeterminate_line2_head_interpolator);
    interpolators[3] =
        InterpolatorLoader.loadInterpolator(context, R.anim.linear_indeterminate_line2_tail_interpolator);
  }

  public static final Property<LinearIndeterminateAnimator, Float> ANIMATION_FRACTION =
      new Property<LinearIndeterminateAnimator, Float>(Float.class, "animationFraction") {
        @Override
        public Float get(LinearIndeterminateAnimator object) {
          return object.getFraction();
        }

        @Override
        public void set(LinearIndeterminateAnimator object, Float value) {
          object.setFraction(value);
        }
      };

  @Override
  @VisibleForTesting
  public void setFraction(float fraction) {
    this.fraction = fraction;
    // Maps the fraction to milliseconds within one cycle. For example, 0.5 gives 900 whatever
    // spec.durationScale is, because the scale only stretches the animator's real duration.
    updateSegmentAnimations((int) (fraction * DURATION_MS));
    updateIndicatorColors();
    drawable.invalidateSelf();
  }

  private float getFraction() {
    return fraction;
  }

  private void updateIndicatorColors() {
    // Colours change only after a cycle wraps, not on every frame.
    if (!restartSegment) {
      return;
    }

    for (IndicatorDrawer.Segment segment : segments) {
      // All segments take the same colour from the current index.
      segment.color = spec.indicatorColors[segmentIndex];
    }

    restartSegment = false;
  }

  private void ensureAnimators() {
    if (headAnimator == null) {
      // Runs from 0 to 1 forever with linear timing (a null interpolator), so all easing comes
      // from the per-edge interpolators.
      headAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0, 1);
      headAnimator.setDuration((long) (DURATION_MS * spec.durationScale));
      headAnimator.setInterpolator(null);
      headAnimator.setRepeatCount(ValueAnimator.INFINITE);
      headAnimator.addListener(
          new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animator) {
              super.onAnimationRepeat(animator);
              // Example: with three indicator colours, the index goes 0, 1, 2, 0. The modulo keeps
              // it inside the colour array.
              segmentIndex = (segmentIndex + 1) % spec.indicatorColors.length;
              restartSegment = true;
            }
          });
    }

    if (endAnimator == null) {
      // Only the end value is set here. animateToCompleted sets the start value and duration
      // before each run.
      endAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 1);
      endAnimator.setDuration((long) (DURATION_MS * spec.durationScale));
      endAnimator.setInterpolator(null);
      endAnimator.addListener(
          new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
              super.onAnimationEnd(animation);
              // Stops the repeating head animator, then hands the drawable to the callback if one
              // is registered.
              cancel();
              if (endCallback != null) {
                endCallback.onCompleted(drawable);
              }
            }
          });
    }
  }

  @Override
  public void resetAnimator() {
    // Reapplies the current spec.durationScale to both animators, creating them first if needed,
    // then returns the segments to the first colour.
    updateDurations();
    resetSegments();
  }

  private void updateDurations() {
    ensureAnimators();
    headAnimator.setDuration((long) (DURATION_MS * spec.durationScale));
    endAnimator.setDuration((long) (DURATION_MS * spec.durationScale));
  }

  /**
   * The start edge of segment i reads entry i*2 and its end edge reads entry i*2+1. Each
   * interpolated value is clamped, so the stored fractions stay within 0..1.
   */
  private void updateSegmentAnimations(int animationTime) {
    for (int i = 0; i < segments.size(); i++) {
      IndicatorDrawer.Segment segment = segments.get(i);

      float linearSegmentFraction =
          computeSegmentFraction(animationTime, LINE_START_DELAYS[i * 2], LINE_END_DELAYS[i * 2]);
      segment.startFraction =
          FloatMath.clamp(interpolators[i * 2].getInterpolation(linearSegmentFraction), 0f, 1f);
      linearSegmentFraction =
          computeSegmentFraction(
              animationTime, LINE_START_DELAYS[i * 2 + 1], LINE_END_DELAYS[i * 2 + 1]);
      segment.endFraction =
          FloatMath.clamp(interpolators[i * 2 + 1].getInterpolation(linearSegmentFraction), 0f, 1f);
    }
  }

  @VisibleForTesting
  @Override
  public void resetSegments() {
    // The colour index restarts at the first colour, and every segment takes it at once.
    segmentIndex = 0;
    for (IndicatorDrawer.Segment segment : segments) {
      segment.color = spec.indicatorColors[segmentIndex];
    }
  }

  @Override
  public void start() {
    ensureAnimators();
    resetSegments();
    // Only the repeating head animator starts; the end animator stays idle until
    // animateToCompleted.
    headAnimator.start();
  }

  @Override
  public void cancel() {
    // The null check lets cancel run before start has created the animators.
    if (headAnimator != null) {
      headAnimator.cancel();
    }
  }

  @Override
  public void setAnimationCallback(@NonNull AnimatorCallbacks.Callback listener) {
    endCallback = listener;
  }

  @Override
  public void clearCallback() {
    endCallback = null;
  }

  @Override
  public void animateToCompleted() {
    // Does nothing if the animators were never created or completion is already running, so
    // repeated calls do not restart it.
    if (endAnimator == null || endAnimator.isRunning()) {
      return;
    }

    cancel();

    // A hidden drawable stops here, after the head animator is cancelled, so no end animation runs
    // and no callback fires.
    if (!drawable.isVisible()) {
      return;
    }

    endAnimator.setFloatValues(fraction, 1);
    // The duration scales by the remaining fraction but not by spec.durationScale. At fraction
    // 0.75 it runs 1800 × 0.25 = 450 ms.
    endAnimator.setDuration((long) (DURATION_MS * (1f - fraction)));
    endAnimator.start();
  }
}
