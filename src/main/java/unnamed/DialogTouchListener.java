package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DialogTouchListener implements View.OnTouchListener {

  @NonNull public final Dialog dialog;
  public final int touchSlop;
  public final int insetLeft;
  public final int insetTop;

  public DialogTouchListener(@NonNull Dialog dialog, @NonNull Rect insetPaddings) {
    this.dialog = dialog;
    this.insetLeft = insetPaddings.left;
    this.insetTop = insetPaddings.top;
    this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
  }

  @Override
  public boolean onTouch(@NonNull View v, @NonNull MotionEvent event) {
    // Check whether the event lies inside the content area, offset by the insets.
    View bottomSheet = v.findViewById(android.R.id.content);
    int bottomSheetX = insetLeft + bottomSheet.getLeft();
    int bottomSheetY = insetTop + bottomSheet.getTop();
    if (new RectF(
        bottomSheetX,
        bottomSheetY,
        bottomSheetX + bottomSheet.getWidth(),
        bottomSheetY + bottomSheet.getHeight()).contains(event.getX(), event.getY())) {
      // The event is inside the content area, return false.
      return false;
    }
    MotionEvent outsideEvent = MotionEvent.obtain(event);
    // A touch released outside the content area is forwarded as ACTION_OUTSIDE.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
    }
    // Below API 28 the event is forwarded as ACTION_DOWN at a point more than the
    // window touch slop away from the dialog's top left corner.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      outsideEvent.setAction(MotionEvent.ACTION_DOWN);
      outsideEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
    }
    v.performClick();
    return dialog.onTouchEvent(outsideEvent);
  }
}
