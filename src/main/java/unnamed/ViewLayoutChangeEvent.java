/*
 * Value that records a view's bounds after a layout change, as four current edge coordinates and
 * four earlier ones. The static create method mirrors the constructor. The getters expose each
 * coordinate. equals and hashCode cover the view and all eight values, while toString prints only
 * the coordinates.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.CheckResult;
import com.jakewharton.rxbinding.view.ViewEvent;

/**
 * Represents a single layout change event on a view.
 */
public final class ViewLayoutChangeEvent extends ViewEvent<View> {
  /**
   * The current edges, after the layout pass.
   */
  public final int left;
  public final int top;
  public final int right;
  public final int bottom;
  /**
   * The edges before the change, kept for comparison with the current ones.
   */
  public final int oldLeft;
  public final int oldTop;
  public final int oldRight;
  public final int oldBottom;

  public ViewLayoutChangeEvent(
      @NonNull View view, int left, int top, int right, int bottom,
      int oldLeft, int oldTop, int oldRight, int oldBottom) {
    super(view);
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
    this.oldLeft = oldLeft;
    this.oldTop = oldTop;
    this.oldRight = oldRight;
    this.oldBottom = oldBottom;
  }

  /**
   * Factory with the constructor's argument order: the new left, top, right and bottom, then the
   * old ones in the same order.
   */
  @CheckResult
  @NonNull
  public static ViewLayoutChangeEvent create(
      @NonNull View view, int left, int top, int right, int bottom,
      int oldLeft, int oldTop, int oldRight, int oldBottom) {
    return new ViewLayoutChangeEvent(view, left, top, right, bottom, oldLeft, oldTop, oldRight,
        oldBottom);
  }

  public int getRight() {
    return right;
  }

  public int getBottom() {
    return bottom;
  }

  public int getLeft() {
    return left;
  }

  public int getOldLeft() {
    return oldLeft;
  }

  public int getOldBottom() {
    return oldBottom;
  }

  public int getOldRight() {
    return oldRight;
  }

  public int getOldTop() {
    return oldTop;
  }

  public int getTop() {
    return top;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ViewLayoutChangeEvent)) {
      return false;
    }
    ViewLayoutChangeEvent event = (ViewLayoutChangeEvent) o;
    // Views are compared by reference, so two events match only when they hold the same view
    // instance and all eight coordinates are equal.
    return event.view() == view()
        && event.left == left
        && event.top == top
        && event.right == right
        && event.bottom == bottom
        && event.oldLeft == oldLeft
        && event.oldTop == oldTop
        && event.oldRight == oldRight
        && event.oldBottom == oldBottom;
  }

  @Override
  public int hashCode() {
    // Seed 17 and multiplier 37 fold in the view's hash, then each coordinate in field order. The
    // order matters: left=1, top=0 and left=0, top=1 give different hashes.
    int result = 17;
    result = 37 * result + view().hashCode();
    result = 37 * result + left;
    result = 37 * result + top;
    result = 37 * result + right;
    result = 37 * result + bottom;
    result = 37 * result + oldLeft;
    result = 37 * result + oldTop;
    result = 37 * result + oldRight;
    result = 37 * result + oldBottom;
    return result;
  }

  @Override
  public String toString() {
    // The view is left out of the text; only the eight coordinates are printed.
    return "ViewLayoutChangeEvent{"
        + "left=" + left
        + ", top=" + top
        + ", right=" + right
        + ", bottom=" + bottom
        + ", oldLeft=" + oldLeft
        + ", oldTop=" + oldTop
        + ", oldRight=" + oldRight
        + ", oldBottom=" + oldBottom
        + '}';
  }
}
