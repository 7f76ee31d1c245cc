/*
 * Shrinks and shifts a view while a back gesture is in progress, then animates it back.
 * onBackStarted records the back event, the window bounds, the target's bounds relative to the
 * view and the starting touch Y. Each onBackProgressed hides the target and calls
 * applyBackProgress, which scales the view toward MIN_SCALE, slides it sideways and follows the
 * finger vertically. For a ClippableRoundedCornerLayout it also reshapes the corners. The cancel
 * and restore methods animate scale and translation back to identity, show the target at the end
 * and clear the per-gesture state, while screen corner radii stay cached across gestures.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;

import com.google.android.material.R;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class BackProgressBehavior extends BackEventBehavior<View> {

  /**
   * Touch Y recorded at back start; the vertical shift follows the finger's distance from it. Zero
   * after resetBackState.
   */
  public float startY;
  @Nullable
  public Rect windowBounds;
  /**
   * Cached radii as four x/y pairs ordered top-left, top-right, bottom-right, bottom-left; null
   * until getCornerRadii first computes it, and resetBackState leaves it alone.
   */
  @Nullable
  public float[] cornerRadii;
  /**
   * Target bounds relative to the view, set only when the back start gets a non-null target.
   */
  @Nullable
  public Rect initialViewBounds;

  /**
   * Pixel sizes from dimension resources: the least gap kept when sliding the shrunken view, and
   * the cap on vertical travel.
   */
  public final float minEdgeGap;
  public final float maxTranslationY;

  public static final float MIN_SCALE = 0.9f;

  public BackProgressBehavior(@NonNull View view) {
    super(view);
    Resources res = view.getResources();
    minEdgeGap = res.getDimension(R.dimen.m3_back_progress_main_container_min_edge_gap);
    maxTranslationY = res.getDimension(R.dimen.m3_back_progress_main_container_max_translation_y);
  }

  /**
   * Returns a fresh eight-entry array and leaves radii unchanged; radii needs at least eight
   * entries. Each entry is Interpolation.lerp of the matching radius with the same second and
   * third arguments, which applyBackProgress fills with triggerDistance and the eased progress.
   */
  public static float[] interpolateCornerRadii(float[] radii, float progress, float scale) {
    float r0 = Interpolation.lerp(radii[0], progress, scale);
    float r1 = Interpolation.lerp(radii[1], progress, scale);
    float r2 = Interpolation.lerp(radii[2], progress, scale);
    float r3 = Interpolation.lerp(radii[3], progress, scale);
    float r4 = Interpolation.lerp(radii[4], progress, scale);
    float r5 = Interpolation.lerp(radii[5], progress, scale);
    float r6 = Interpolation.lerp(radii[6], progress, scale);
    float r7 = Interpolation.lerp(radii[7], progress, scale);
    return new float[]{r0, r1, r2, r3, r4, r5, r6, r7};
  }

  /**
   * Entry-wise blend of two eight-entry arrays; createCornerRadiiAnimator uses it as its
   * evaluator, so each frame gets a new array.
   */
  public static float[] interpolateCornerRadiiFrom(float[] from, float[] to, float progress) {
    float r0 = Interpolation.lerp(from[0], to[0], progress);
    float r1 = Interpolation.lerp(from[1], to[1], progress);
    float r2 = Interpolation.lerp(from[2], to[2], progress);
    float r3 = Interpolation.lerp(from[3], to[3], progress);
    float r4 = Interpolation.lerp(from[4], to[4], progress);
    float r5 = Interpolation.lerp(from[5], to[5], progress);
    float r6 = Interpolation.lerp(from[6], to[6], progress);
    float r7 = Interpolation.lerp(from[7], to[7], progress);
    return new float[]{r0, r1, r2, r3, r4, r5, r6, r7};
  }

  /**
   * Does nothing unless a back event was recorded. Only a ClippableRoundedCornerLayout gets the
   * corner animator, which runs alongside the scale reset. resetBackState runs right after start,
   * so state is cleared while the animation is still running.
   */
  public void cancelBackAnimation(@Nullable View target) {
    if (getBackEvent() == null) {
      return;
    }

    AnimatorSet animatorSet = createScaleAnimator(target);
    View view = this.view;
    if (view instanceof ClippableRoundedCornerLayout) {
      ValueAnimator cornerAnimator = createCornerRadiiAnimator(
          (ClippableRoundedCornerLayout) view);
      animatorSet.playTogether(cornerAnimator);
    }

    animatorSet.setDuration(DEFAULT_DURATION);
    animatorSet.start();
    resetBackState();
  }

  public final float[] computeCornerRadii() {
    // RoundedCorner lookups need API 31; older devices, and views without root insets, get square
    // corners.
    if (Build.VERSION.SDK_INT < 31) {
      return new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
    }

    WindowInsets rootWindowInsets = view.getRootWindowInsets();
    if (rootWindowInsets == null) {
      return new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
    }

    DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
    int screenWidth = displayMetrics.widthPixels;
    int screenHeight = displayMetrics.heightPixels;

    int[] location = new int[2];
    view.getLocationOnScreen(location);
    int left = location[0];
    int top = location[1];
    int width = view.getWidth();
    int height = view.getHeight();
    // A corner takes the display's radius only when the view touches both screen edges meeting
    // there, using the platform's positions 0 to 3 (top-left, top-right, bottom-right,
    // bottom-left). On a 1080x2400 screen a full-screen view at (0,0) gets all four; one starting
    // at y=100 gets only the bottom two.
    int roundedCornerRadius = (left == 0 && top == 0) ? getRoundedCornerRadius(rootWindowInsets, 0) : 0;
    int roundedCornerRadius2 = (left + width < screenWidth || top != 0) ? 0 : getRoundedCornerRadius(rootWindowInsets, 1);
    int roundedCornerRadius3 = (left + width < screenWidth || top + height < screenHeight) ? 0 : getRoundedCornerRadius(rootWindowInsets, 2);
    int roundedCornerRadius4 = (left == 0 && top + height >= screenHeight) ? getRoundedCornerRadius(rootWindowInsets, 3) : 0;
    float topLeft = roundedCornerRadius;
    float topRight = roundedCornerRadius2;
    float bottomRight = roundedCornerRadius3;
    float bottomLeft = roundedCornerRadius4;
    return new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
  }

  public void clearCornerRadii() {
    cornerRadii = null;
  }

  @NonNull
  public final ValueAnimator createCornerRadiiAnimator(ClippableRoundedCornerLayout clippableRoundedCornerLayout) {
    // Animates from the layout's current radii to the cached screen radii, pushing each frame's
    // array into the layout.
    ValueAnimator animator = ValueAnimator.ofObject(
        (fraction, start, end) -> interpolateCornerRadiiFrom((float[]) start, (float[]) end, fraction),
        new Object[]{clippableRoundedCornerLayout.getCornerRadii(), getCornerRadii()});
    animator.addUpdateListener(
        animation -> clippableRoundedCornerLayout.updateCornerRadii((float[]) animation.getAnimatedValue()));
    return animator;
  }

  @NonNull
  public final AnimatorSet createScaleAnimator(@Nullable View view) {
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(ObjectAnimator.ofFloat(this.view, View.SCALE_X, 1.0f), ObjectAnimator.ofFloat(this.view, View.SCALE_Y, 1.0f), ObjectAnimator.ofFloat(this.view, View.TRANSLATION_X, 0.0f), ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Y, 0.0f));
    animatorSet.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animator) {
        if (view != null) {
          view.setVisibility(0);
        }
      }
    });
    return animatorSet;
  }

  @NonNull
  public float[] getCornerRadii() {
    if (cornerRadii == null) {
      cornerRadii = computeCornerRadii();
    }
    return cornerRadii;
  }

  /**
   * Same reset as cancelBackAnimation, but with the caller's duration, no corner animation and no
   * check for a recorded back event.
   */
  public void startRestoreAnimation(long durationMs, @Nullable View view) {
    AnimatorSet animatorSet = createScaleAnimator(view);
    animatorSet.setDuration(durationMs);
    animatorSet.start();
    resetBackState();
  }

  @Nullable
  public Rect getInitialViewBounds() {
    return initialViewBounds;
  }

  @Nullable
  public Rect getWindowBounds() {
    return windowBounds;
  }

  @RequiresApi(31)
  public final int getRoundedCornerRadius(WindowInsets insets, int position) {
    RoundedCorner roundedCorner = insets.getRoundedCorner(position);
    return roundedCorner != null ? roundedCorner.getRadius() : 0;
  }

  public void onBackProgressed(@NonNull BackEvent backEvent, @Nullable View target, float triggerDistance) {
    // Events for which getBackEventState yields null are ignored.
    if (getBackEventState(backEvent) == null) {
      return;
    }

    if (target != null && target.getVisibility() != 4) {
      target.setVisibility(4);
    }

    // Swipe edge 0 counts as left and gives a positive X shift; any other edge gives a negative
    // one.
    boolean isSwipeEdgeLeft = backEvent.getSwipeEdge() == 0;
    applyBackProgress(backEvent.getProgress(), isSwipeEdgeLeft, backEvent.getTouchY(), triggerDistance);
  }

  @VisibleForTesting
  public void initBackStart(float touchY, @Nullable View target) {
    windowBounds = WindowBoundsHelper.getWindowBounds(view);
    if (target != null) {
      initialViewBounds = WindowBoundsHelper.getRelativeBounds(view, target);
    }
    startY = touchY;
  }

  public final void resetBackState() {
    startY = 0.0f;
    windowBounds = null;
    initialViewBounds = null;
  }

  public void onBackStarted(@NonNull BackEvent backEvent, @Nullable View target) {
    super.updateBackEvent(backEvent);
    initBackStart(backEvent.getTouchY(), target);
  }

  @VisibleForTesting
  public void applyBackProgress(float backProgress, boolean isSwipeEdgeLeft, float touchY, float triggerDistance) {
    // Worked case: view 1000x2000, minEdgeGap 24, maxTranslationY 50, eased progress 0.5, startY
    // 400, touchY 600. Scale is 0.95; maxTranslationX is (1000-900)/2-24 = 26, so X shifts 13.
    // maxOffsetY uses the current scale, (2000-1900)/2-24 = 26, under the cap of 50; deltaY 200
    // gives yProgress 0.1, so Y shifts 2.6.
    float progress = interpolateProgress(backProgress);
    float width = view.getWidth();
    float height = view.getHeight();
    // An unmeasured view is skipped, which also keeps height from being a zero divisor below.
    if (width <= 0.0f || height <= 0.0f) {
      return;
    }

    float scale = Interpolation.lerp(1.0f, MIN_SCALE, progress);
    // Horizontal room uses the fixed MIN_SCALE rather than the current scale, and is never below
    // 0.
    float maxTranslationX = Math.max(0.0f, ((width - (width * MIN_SCALE)) / 2.0f) - minEdgeGap);
    float translationX = Interpolation.lerp(0.0f, maxTranslationX, progress) * (isSwipeEdgeLeft ? 1 : -1);
    float maxOffsetY = Math.min(Math.max(0.0f, ((height - (height * scale)) / 2.0f) - minEdgeGap), maxTranslationY);
    float deltaY = touchY - startY;
    float yProgress = Math.abs(deltaY) / height;
    float direction = Math.signum(deltaY);
    float translationY = Interpolation.lerp(0.0f, maxOffsetY, yProgress) * direction;
    // A NaN result leaves the previous transform in place.
    if (Float.isNaN(scale) || Float.isNaN(translationX) || Float.isNaN(translationY)) {
      return;
    }

    view.setScaleX(scale);
    view.setScaleY(scale);
    view.setTranslationX(translationX);
    view.setTranslationY(translationY);
    View view = this.view;
    if (view instanceof ClippableRoundedCornerLayout) {
      ((ClippableRoundedCornerLayout) view).updateCornerRadii(interpolateCornerRadii(getCornerRadii(), triggerDistance, progress));
    }
  }
}
