/*
 * Records each view's visibility under one key at both ends of a transition and builds a custom
 * animator only when a view goes from GONE to VISIBLE. Every other case defers to the base
 * Transition. The animator moves translationX from SLIDE_DISTANCE back to 0 as its fraction runs
 * from 0 to 1.
 */
package unnamed;

import androidx.transition.TransitionValues;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Slides a label in horizontally when its visibility changes from gone to visible.
 */
public class NavigationRailLabelTransition extends Transition {
  public static final String VISIBILITY_KEY = "NavigationRailLabelVisibility";
  /**
   * Negative, so the label starts 30 pixels to the left of its resting position.
   */
  public static final float SLIDE_DISTANCE = -30F;

  @Override
  public void captureStartValues(@NonNull TransitionValues transitionValues) {
    transitionValues.values.put(VISIBILITY_KEY, transitionValues.view.getVisibility());
  }

  @Override
  public void captureEndValues(@NonNull TransitionValues transitionValues) {
    transitionValues.values.put(VISIBILITY_KEY, transitionValues.view.getVisibility());
  }

  @Nullable
  @Override
  public Animator createAnimator(
      @NonNull ViewGroup sceneRoot,
      @Nullable TransitionValues startValues,
      @Nullable TransitionValues endValues) {

    // A view without captured visibility on either side cannot be classified, so the base
    // behaviour is used.
    if (startValues == null
        || endValues == null
        || startValues.values.get(VISIBILITY_KEY) == null
        || endValues.values.get(VISIBILITY_KEY) == null) {
      return super.createAnimator(sceneRoot, startValues, endValues);
    }

    // Visibility was stored as a boxed Integer, and this cast unboxes it.
    int startVisibility = ((int) startValues.values.get(VISIBILITY_KEY));
    int endVisibility = ((int) endValues.values.get(VISIBILITY_KEY));

    // VISIBLE to GONE, or INVISIBLE to VISIBLE, also fall back to the base behaviour.
    if (startVisibility != View.GONE || endVisibility != View.VISIBLE) {
      return super.createAnimator(sceneRoot, startValues, endValues);
    }

    View view = endValues.view;
    ValueAnimator animator = ValueAnimator.ofFloat(0F, 1F);
    // Fraction 0 gives -30, 0.5 gives -15, and 1 gives 0, so the label ends exactly in place.
    animator.addUpdateListener(
        valueAnimator ->
            view.setTranslationX((1 - valueAnimator.getAnimatedFraction()) * SLIDE_DISTANCE));

    return animator;
  }
}
