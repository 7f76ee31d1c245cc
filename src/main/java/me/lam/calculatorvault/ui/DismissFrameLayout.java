/*
 * A FrameLayout that, while dismiss is enabled, lets a vertical drag move and shrink its first
 * child, then either dismisses it or restores it on release. DragTouchHelper reads raw touch
 * coordinates, picks a horizontal or vertical direction once the gesture passes the touch slop,
 * and sends per-move deltas to its callback. The intercept path and the touch path share the
 * helper's fields. applyDrag stores the child's first size and margins, and resetChildLayout puts
 * them back. The first child's layout params are cast to MarginLayoutParams, so they must be of
 * that type.
 */
package me.lam.calculatorvault.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.core.view.MotionEventCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StyleRes;

public class DismissFrameLayout extends FrameLayout {

    /**
     * Baseline of the first child, captured on the first applyDrag; originalHeight > 0 marks it as
     * captured, and it is never cleared, so later drags reuse the same baseline.
     */
    public int originalWidth, originalHeight, originalLeftMargin = 0, originalTopMargin = 0;
    /**
     * False by default, so touches go through plain FrameLayout handling until
     * setDismissEnable(true).
     */
    public boolean dismissEnabled;
    public DismissListener dismissListener;
    public DragTouchHelper touchHelper;


    public interface DismissListener {
        void onDismiss();
        void onCancel();
        void onProgress(float progress);
    }

    public DismissFrameLayout(@NonNull Context context) {
        super(context);
        initTouchHelper();
    }

    public DismissFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTouchHelper();
    }

    public DismissFrameLayout(@NonNull Context context,
                              @Nullable AttributeSet attrs,
                              @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchHelper();
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("ObsoleteSdkInt")
    public DismissFrameLayout(@NonNull Context context,
                              @Nullable AttributeSet attrs,
                              @AttrRes int defStyleAttr,
                              @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initTouchHelper();
    }

    public final void resetChildLayout() {
        // Does nothing before a drag has captured the baseline.
        if (getChildCount() > 0 && originalHeight > 0) {
            View child = getChildAt(0);
            final ViewGroup.MarginLayoutParams childLpm = (ViewGroup.MarginLayoutParams) child
                    .getLayoutParams();
            childLpm.width = originalWidth;
            childLpm.height = originalHeight;
            childLpm.leftMargin = originalLeftMargin;
            childLpm.topMargin = originalTopMargin;
            child.setLayoutParams(childLpm);
        }
    }

    /**
     * The cast truncates toward zero, for example 2.7 becomes 2 and -2.7 becomes -2, so the
     * fraction of each move delta is dropped.
     */
    public final int toIntX(final float offsetX) {
        return (int) offsetX;
    }

    public final int toIntY(final float offsetY) {
        return (int) offsetY;
    }

    public final void dragContent(float offsetX, float offsetY) {
        if (getChildCount() > 0) {
            applyDrag(getChildAt(0), offsetX, offsetY);
        }
    }

    /**
     * Works by increments: the offsets are one move's deltas, added to the child's current params
     * rather than to the baseline.
     */
    public final void applyDrag(View child, float offsetX, float offsetY) {
        ViewGroup.MarginLayoutParams childLpm = (ViewGroup.MarginLayoutParams) child
                .getLayoutParams();
        if (childLpm == null) {
            childLpm = new ViewGroup.MarginLayoutParams(child.getWidth(), child.getHeight());
        }
        // Non-positive sizes are MATCH_PARENT or WRAP_CONTENT; they are replaced with the measured
        // pixels so the subtraction below works on real sizes.
        if (childLpm.width <= 0 && childLpm.height <= 0) {
            childLpm.width = child.getWidth();
            childLpm.height = child.getHeight();
        }
        if (originalHeight <= 0) {
            originalHeight = child.getHeight();
            originalWidth = child.getWidth();
            originalLeftMargin = childLpm.leftMargin;
            originalTopMargin = childLpm.topMargin;
        }

        // Example: container height 1000, offsetY 50 gives progress 0.05; with an 800x600 baseline
        // that shrinks width by 30 and height by 40, and moves leftMargin by offsetX+15 and
        // topMargin by 50+20, keeping the child centred. Upward moves give negative progress and
        // grow the child.
        float progress = offsetY / getHeight();
        int offsetXScale = (int) (originalWidth * progress);
        int offsetYScale = (int) (originalHeight * progress);

        childLpm.width -= offsetXScale;
        childLpm.height -= offsetYScale;
        childLpm.leftMargin += toIntX(offsetX) + offsetXScale / 2;
        childLpm.topMargin += toIntY(offsetY) + offsetYScale / 2;

        child.setLayoutParams(childLpm);
        if (dismissListener != null) {
            // The progress reported is this move's fraction, not the total since the drag began.
            dismissListener.onProgress(progress);
        }
    }

    public final void initTouchHelper() {
        touchHelper = new DragTouchHelper(getContext(), new DragTouchHelper.DragCallback() {
            // Horizontal drags are ignored.
            @Override
            public void onDragHorizontal(float deltaX, float deltaY) {

            }

            @Override
            public void onDragVertical(float deltaX, float deltaY) {
                dragContent(deltaX, deltaY);
            }

            @Override
            public void onDragFinished(int direction, float deltaX, float deltaY) {
                // Only vertical drags reach the listener; horizontal drags end silently.
                if (dismissListener != null && direction == DragTouchHelper.DIRECTION_VERTICAL) {
                    // deltaY is the total distance from the down point, compared to a tenth of
                    // originalHeight using integer division. With height 800 a downward drag of 81
                    // px dismisses. Any upward drag cancels, and the child is then restored.
                    if (deltaY > originalHeight / 10) {
                        dismissListener.onDismiss();
                    } else {
                        dismissListener.onCancel();
                        resetChildLayout();
                    }
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (dismissEnabled) {
            // Returns true once a direction is decided, which takes the gesture away from the
            // children.
            return DragTouchHelper.interceptTouch(touchHelper, ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dismissEnabled) {
            // handleTouch returns true for every event, so this view keeps the whole gesture.
            return DragTouchHelper.dispatchTouch(touchHelper, event);
        }
        return super.onTouchEvent(event);
    }

    public void setDismissEnable(boolean enabled) {
        this.dismissEnabled = enabled;
    }

    public void setDismissListener(DismissListener listener) {
        dismissListener = listener;
    }

    /**
     * Helper to deliver drag event, support vertical and horizontal directions.
     */
    public static final class DragTouchHelper {

        /**
         * Values stored in direction; it stays 0 until the first drag decides one.
         */
        public static final int DIRECTION_VERTICAL = 1;
        public static final int DIRECTION_HORIZONTAL = 4;

        public DragCallback callback;

        public static boolean interceptTouch(DragTouchHelper touchHelper, MotionEvent ev) {
            return touchHelper.shouldIntercept(ev);
        }

        public static boolean dispatchTouch(DragTouchHelper touchHelper, MotionEvent event) {
            return touchHelper.handleTouch(event);
        }

        public interface DragCallback {
            /*
                Callback on drag horizontal.
             */
            void onDragHorizontal(float deltaX, float deltaY);
            /*
                Callback on drag vertical.
             */
            void onDragVertical(float deltaX, float deltaY);
            /*
                Callback on drag finished.
             */
            void onDragFinished(int direction, float deltaX, float deltaY);
        }

        /**
         * Shared by both touch paths; only finishDrag clears dragging, and direction keeps its
         * last value.
         */
        public boolean dragging;
        public int direction;
        public int touchSlop;
        /**
         * Raw screen coordinates, so moving the child under the finger does not skew them. down*
         * marks the gesture start and last* marks the previous move.
         */
        public float downX, downY, lastX, lastY;

        public DragTouchHelper(Context context, @NonNull DragCallback callback) {
            this.callback = callback;
            // System touch slop in pixels; movement at or below it never starts a drag.
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        public final boolean shouldIntercept(MotionEvent event) {
            int action = MotionEventCompat.getActionMasked(event);
            float currentX = event.getRawX();
            float currentY = event.getRawY();

            switch (action) {
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // Passes the down point as the end, so a drag finished here reports zero
                    // deltas. It also clears dragging for the next gesture.
                    finishDrag(downX, downY);
                    return false;

                case MotionEvent.ACTION_DOWN:
                    lastY = currentY;
                    downY = currentY;
                    lastX = currentX;
                    downX = currentX;
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (dragging) {
                        return true;
                    }
                    float dragDistanceX = Math.abs(currentX - downX);
                    float dragDistanceY = Math.abs(currentY - downY);

                    // The larger axis wins once it passes the slop; with slop 16, a move of dx 20,
                    // dy 5 is horizontal, and dx 10, dy 10 decides nothing.
                    if (dragDistanceX > touchSlop && dragDistanceX > dragDistanceY) {
                        dragging = true;
                        direction = DIRECTION_HORIZONTAL;
                    } else if (dragDistanceY > touchSlop && dragDistanceY > dragDistanceX) {
                        dragging = true;
                        direction = DIRECTION_VERTICAL;
                    }
                    break;

                default:
                    if (action != MotionEvent.ACTION_DOWN && dragging) {
                        return true;
                    }
                    break;
            }

            return dragging;
        }

        public final boolean handleTouch(MotionEvent event) {
            int action = MotionEventCompat.getActionMasked(event);
            float currentX = event.getRawX();
            float currentY = event.getRawY();

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    lastY = currentY;
                    downY = currentY;
                    lastX = currentX;
                    downX = currentX;
                    break;

                case MotionEvent.ACTION_CANCEL:
                    finishDrag(currentX, currentY);
                    break;

                case MotionEvent.ACTION_UP:
                    finishDrag(currentX, currentY);
                    break;

                case MotionEvent.ACTION_MOVE:
                    // Deltas are measured since the previous move, not since the down point.
                    float deltaX = currentX - lastX;
                    float deltaY = currentY - lastY;

                    lastY = currentY;
                    lastX = currentX;

                    if (dragging) {
                        if (direction == DIRECTION_HORIZONTAL) {
                            callback.onDragHorizontal(deltaX, deltaY);
                        } else if (direction == DIRECTION_VERTICAL) {
                            callback.onDragVertical(deltaX, deltaY);
                        }
                    } else {
                        float dragDistanceX = Math.abs(currentX - downX);
                        float dragDistanceY = Math.abs(currentY - downY);

                        if (dragDistanceX > touchSlop && dragDistanceX > dragDistanceY) {
                            dragging = true;
                            direction = DIRECTION_HORIZONTAL;
                        } else if (dragDistanceY > touchSlop && dragDistanceY > dragDistanceX) {
                            dragging = true;
                            direction = DIRECTION_VERTICAL;
                        }
                    }
                    break;

                default:
                    break;
            }

            return true;
        }

        public final void finishDrag(float x, float y) {
            if (dragging) {
                // Totals are measured from the down point, not the sum of the delivered deltas.
                callback.onDragFinished(direction, x - downX, y - downY);
            }
            dragging = false;
        }
    }


}
