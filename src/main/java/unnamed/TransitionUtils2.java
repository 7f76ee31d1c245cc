/*
 * Static helpers for view transitions: reading view and window bounds, finding views by id, and
 * interpolating floats, ints and four-corner AnimationState sizes. It also applies theme
 * attributes for duration, interpolator and path motion, and draws scaled, translucent layers. The
 * interpolators map a window [startFraction, endFraction] of overall progress onto the full
 * start-to-end change. TEMP_RECT is shared scratch state used only by saveLayerWithAlpha.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;

import androidx.transition.PathMotion;
import androidx.transition.PatternPathMotion;
import androidx.transition.Transition;
import androidx.transition.TransitionSet;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.FloatRange;
import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;

public class TransitionUtils2 {

  /**
   * Sentinel for "no duration", compared against Transition.getDuration and used as the default
   * for the theme lookup.
   */
  public static final int UNSET = -1;

  /**
   * An attribute id of 0 means no attribute was given, and the attribute-applying methods then do
   * nothing.
   */
  @AttrRes
  public static final int DEFAULT_STYLE = 0;

  public static final int START = 0;
  public static final int END = 1;

  /**
   * Shared mutable scratch rectangle. Each saveLayerWithAlpha call overwrites it, so its contents
   * hold only during that call.
   */
  public static final RectF TEMP_RECT = new RectF();

  public static RectF getViewBounds(View view) {
    return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
  }

  /**
   * e.g. 10 by 20 gives 200; an inverted rect has negative width, giving a negative area.
   */
  public static float getArea(@NonNull RectF rect) {
    return rect.width() * rect.height();
  }

  public static AnimationState clipTo(AnimationState state, RectF clip) {
    return state.withTransformedSizes(value -> RelativeAnimationValue.create(clip, value));
  }

  /**
   * Both endpoints and both colours coincide, so the shader paints a single solid colour.
   */
  public static Shader createGradient(@ColorInt int color) {
    return new LinearGradient(0, 0, 0, 0, color, color, Shader.TileMode.CLAMP);
  }

  public static View findAncestorById(View view, @IdRes int ancestorId) {
    // Looked up before the walk so the error message can name the id; an unknown id fails here
    // with Resources.NotFoundException.
    String idResName = view.getResources().getResourceName(ancestorId);
    // The walk tests the view itself first and ends when a parent is not a View.
    while (view != null) {
      if (view.getId() == ancestorId) {
        return view;
      }
      ViewParent parent = view.getParent();
      view = parent instanceof View ? (View) parent : null;
    }
    throw new IllegalArgumentException(idResName + " is not a valid ancestor");
  }

  @NonNull
  public static <T> T firstNonNull(@Nullable T primary, @NonNull T secondary) {
    return primary != null ? primary : secondary;
  }

  public static View findViewByIdOrAncestor(View view, @IdRes int id) {
    // findViewById searches the view and its descendants. Only on a miss are ancestors searched,
    // and that search throws if none match.
    View previous = view.findViewById(id);
    return previous != null ? previous : findAncestorById(view, id);
  }

  public static RectF getWindowBounds(View view) {
    int[] loc = new int[2];
    // e.g. a location of (30,100) with a size of 200 by 50 gives (30,100,230,150) in window
    // coordinates.
    view.getLocationInWindow(loc);
    int left = loc[0];
    int top = loc[1];
    int right = left + view.getWidth();
    int bottom = top + view.getHeight();
    return new RectF(left, top, right, bottom);
  }

  public static Rect getViewRect(View view) {
    return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
  }

  public static boolean hasVisibleChange(AnimationState weNeedMore, RectF proxyBounds) {
    // True if any of the four corner sizes resolves to a nonzero value against the bounds.
    return weNeedMore.getTopLeftSize().resolve(proxyBounds) != 0.0f
        || weNeedMore.getTopRightSize().resolve(proxyBounds) != 0.0f
        || weNeedMore.getBottomRightSize().resolve(proxyBounds) != 0.0f
        || weNeedMore.getBottomLeftSize().resolve(proxyBounds) != 0f;
  }

  public static float lerp(float startValue, float endValue, float fraction) {
    // e.g. lerp(10,20,0.25) = 12.5; fractions outside 0..1 extrapolate past the endpoints.
    return startValue + (fraction * (endValue - startValue));
  }

  public static float interpolateValue(
      float startValue,
      float endValue,
      @FloatRange(from = 0.0, to = 1.0) float startFraction,
      @FloatRange(from = 0.0, to = 1.0) float endFraction,
      @FloatRange(from = 0.0) float fraction,
      boolean clampToBounds) {
    // With the flag set, an out-of-range fraction skips the window and extrapolates over the whole
    // range.
    if (clampToBounds && (fraction < 0 || fraction > 1)) {
      return lerp(startValue, endValue, fraction);
    }
    if (fraction < startFraction) {
      return startValue;
    }
    if (fraction > endFraction) {
      return endValue;
    }
    // Remaps the window to 0..1, so endFraction must exceed startFraction; e.g. 0 to 100 over a
    // window of 0.2..0.6 at fraction 0.4 maps to 0.5, giving 50.
    return lerp(
        startValue, endValue, (fraction - startFraction) / (endFraction - startFraction));
  }

  public static float interpolateClamped(
      float startValue,
      float endValue,
      @FloatRange(from = 0.0, to = 1.0) float startFraction,
      @FloatRange(from = 0.0, to = 1.0) float endFraction,
      @FloatRange(from = 0.0, to = 1.0) float fraction) {
    // Passing false keeps the result at startValue before the window and at endValue after it.
    return interpolateValue(startValue, endValue, startFraction, endFraction, fraction, false);
  }

  public static int lerpInt(
      int startValue,
      int endValue,
      @FloatRange(from = 0.0, to = 1.0) float startFraction,
      @FloatRange(from = 0.0, to = 1.0) float endFraction,
      @FloatRange(from = 0.0, to = 1.0) float fraction) {
    if (fraction < startFraction) {
      return startValue;
    }
    if (fraction > endFraction) {
      return endValue;
    }
    // The cast truncates toward zero; e.g. 0 to 10 at a mapped fraction of 0.55 gives 5.5, which
    // becomes 5.
    return (int)
        lerp(
            startValue, endValue, (fraction - startFraction) / (endFraction - startFraction));
  }

  public static AnimationState interpolateSnapshot(
      AnimationState startState,
      AnimationState endState,
      RectF startProxyBounds,
      RectF endProxyBounds,
      @FloatRange(from = 0.0, to = 1.0) float startFraction,
      @FloatRange(from = 0.0, to = 1.0) float endFraction,
      @FloatRange(from = 0.0, to = 1.0) float fraction) {
    // Outside the window the original state objects are returned unchanged, not copies.
    if (fraction < startFraction) {
      return startState;
    }
    if (fraction > endFraction) {
      return endState;
    }
    return combineStates(
        startState,
        endState,
        startProxyBounds,
        new StateCombiner() {
          @NonNull
          @Override
          public AnimationValue combine(
              @NonNull AnimationValue startValue, @NonNull AnimationValue endValue) {
            // Each side resolves against its own proxy bounds before interpolation, so the new
            // corner is a fixed number rather than a relative value.
            float combinedValue =
                interpolateClamped(
                    startValue.resolve(startProxyBounds),
                    endValue.resolve(endProxyBounds),
                    startFraction,
                    endFraction,
                    fraction);
            return new FixedAnimationValue(combinedValue);
          }
        });
  }

  public static boolean applyDurationAttr(Transition transition, Context context, @AttrRes int id) {
    // Applies only when an attribute is given and getDuration() is still UNSET. Returns true only if a
    // duration was set.
    if (id != TransitionUtils2.DEFAULT_STYLE && transition.getDuration() == TransitionUtils2.UNSET) {
      // If the theme lacks the attribute, UNSET comes back and the transition is left as it is.
      int duration = ThemeAttrResolver.resolveInteger(context, id, TransitionUtils2.UNSET);
      if (duration != TransitionUtils2.UNSET) {
        transition.setDuration(duration);
        return true;
      }
    }
    return false;
  }

  public static void addTransition(TransitionSet parent, @Nullable Transition child) {
    if (child != null) {
      parent.addTransition(child);
    }
  }

  public static boolean applyInterpolatorAttr(
      Transition transition, Context context, @AttrRes int id, TimeInterpolator defaultInterpolator) {
    // Applies only when getInterpolator() is null. It then sets the resolved interpolator and returns
    // true.
    if (id != TransitionUtils2.DEFAULT_STYLE
        && transition.getInterpolator() == null) {
      // The resolver receives defaultInterpolator as a fallback, which is why this branch reports
      // success unconditionally.
      transition.setInterpolator(ThemeAttrResolver.resolveTimeInterpolator(context, id, defaultInterpolator));
      return true;
    }
    return false;
  }

  public static void drawScaledLayer(
      Canvas canvas,
      Rect bounds,
      float offsetX,
      float offsetY,
      float scale,
      int alpha,
      DrawCallbackHolder.DrawCallback drawCallback) {
    // Nothing is drawn at zero or negative alpha, which skips the save and the layer entirely.
    if (alpha <= 0) {
      return;
    }
    int checkpoint = canvas.save();
    // Translation happens before scaling, so the offset is in unscaled units and scaling happens
    // about the translated origin.
    canvas.translate(offsetX, offsetY);
    canvas.scale(scale, scale);
    // Full alpha draws straight to the canvas. Only partial alpha pays for an offscreen layer,
    // whose bounds are given in the transformed coordinates.
    if (alpha < 255) {
      saveLayerWithAlpha(canvas, bounds, alpha);
    }
    drawCallback.draw(canvas);
    // Restoring to the first save count also pops the layer pushed by saveLayerWithAlpha.
    canvas.restoreToCount(checkpoint);
  }

  public static void removeTransition(TransitionSet parent, @Nullable Transition child) {
    if (child != null) {
      parent.removeTransition(child);
    }
  }

  public static boolean applyPathMotionAttr(Transition transition, Context context, @AttrRes int id) {
    // Returns false when no attribute is given, when the attribute is missing, or when it resolves
    // to the enum value 0.
    if (id != TransitionUtils2.DEFAULT_STYLE) {
      PathMotion motion = resolvePathMotion(context, id);
      if (motion != null) {
        transition.setPathMotion(motion);
        return true;
      }
    }
    return false;
  }

  @Nullable
  public static PathMotion resolvePathMotion(Context context, @AttrRes int id) {
    TypedValue outValue = new TypedValue();
    // Passing true for resolveRefs follows references to the final value; an unresolved attribute
    // returns null.
    if (context.getTheme().resolveAttribute(id, outValue, true)) {
      int pathType = outValue.type;
      // Integer values act as an enum: 0 means no path motion, 1 means a NoOpPathMotion, and
      // anything else is rejected.
      if (pathType == TypedValue.TYPE_INT_DEC) {
        int pathType2 = outValue.data;
        if (pathType2 == 0) {
          return null;
        } else if (pathType2 == 1) {
          return new NoOpPathMotion();
        } else {
          throw new IllegalArgumentException("Invalid motion path type: " + pathType2);
        }
      } else if (pathType != TypedValue.TYPE_STRING) {
        throw new IllegalArgumentException("Motion path theme attribute must either be an enum value or path data string");
      }
      // Any other accepted value is path data, parsed into a path that the PatternPathMotion
      // follows.
      String pathData = String.valueOf(outValue.string);
      return new PatternPathMotion(PathParser.createPathFromPathData(pathData));
    }
    return null;
  }

  public static int saveLayerWithAlpha(Canvas canvas, Rect bounds, int alpha) {
    // Reuses the shared rect to convert the int Rect without allocating; the returned save count
    // suits restoreToCount.
    TransitionUtils2.TEMP_RECT.set(bounds);
    return canvas.saveLayerAlpha(TransitionUtils2.TEMP_RECT, alpha);
  }

  public static AnimationState combineStates(
      AnimationState startState,
      AnimationState endState,
      RectF proxyBounds,
      TransitionUtils2.StateCombiner combiner) {
    // Non-corner properties are copied from startState if any of its corners resolves nonzero
    // against proxyBounds, and from endState otherwise. The four corners always come from the
    // combiner.
    return (TransitionUtils2.hasVisibleChange(startState, proxyBounds) ? startState : endState)
        .toBuilder()
        .setTopLeftSize(combiner.combine(startState.getTopLeftSize(), endState.getTopLeftSize()))
        .setTopRightSize(combiner.combine(startState.getTopRightSize(), endState.getTopRightSize()))
        .setBottomLeftSize(combiner.combine(startState.getBottomLeftSize(), endState.getBottomLeftSize()))
        .setBottomRightSize(combiner.combine(startState.getBottomRightSize(), endState.getBottomRightSize()))
        .build();
  }

  /**
   * Merges a corner value from the start state with the matching corner from the end state.
   */
  public interface StateCombiner {

    @NonNull
    AnimationValue combine(@NonNull AnimationValue startValue, @NonNull AnimationValue endValue);
  }
}
