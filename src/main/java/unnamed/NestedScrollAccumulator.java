package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Tracks the accumulated nested scrolling axes for both touch (type 0) and non-touch (type 1)
 * scrolling.
 */
public class NestedScrollAccumulator {

  /**
   * @param nestedScrollParent The view group whose nested scroll axes are tracked; it is not used.
   */
  public NestedScrollAccumulator(@rx ViewGroup nestedScrollParent) {}

  public int touchAxes;
  public int nonTouchAxes;

  /**
   * Return the combination of the axes of touch and non-touch nested scrolling.
   *
   * @return a bitwise combination of the tracked axes
   */
  public int getNestedScrollAxes() {
    return touchAxes | nonTouchAxes;
  }

  /**
   * Records the axes of a touch nested scroll.
   *
   * @param view The view for which the nested scroll is started
   * @param target The view which originated the nested scroll
   * @param axes Flags of the scroll axes
   */
  public void startNestedScroll(@rx View view, @rx View target, int axes) {
    setAxes(view, target, axes, 0);
  }

  /**
   * Records the axes of a nested scroll of the given type.
   *
   * @param view The view for which the nested scroll is started
   * @param target The view which originated the nested scroll
   * @param axes Flags of the scroll axes
   * @param type 1 for non-touch scrolling, any other value for touch scrolling
   */
  public void setAxes(@rx View view, @rx View target, int axes, int type) {
    if (type == 1) {
      nonTouchAxes = axes;
    } else {
      touchAxes = axes;
    }
  }

  /**
   * Clears the axes of a touch nested scroll.
   *
   * @param view The view for which the nested scroll is finished
   */
  public void stopNestedScroll(@rx View view) {
    clearAxes(view, 0);
  }

  /**
   * Clears the axes of a nested scroll of the given type.
   *
   * @param view The view for which the nested scroll is finished
   * @param type 1 for non-touch scrolling, any other value for touch scrolling
   */
  public void clearAxes(@rx View view, int type) {
    if (type == 1) {
      nonTouchAxes = 0;
    } else {
      touchAxes = 0;
    }
  }
}
