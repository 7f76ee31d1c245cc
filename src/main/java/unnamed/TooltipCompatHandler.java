/*
 * Shows a tooltip popup for an anchor view after a hover pause or on long click, and hides it
 * after a timeout, on hover exit, or when the anchor detaches. Two static fields coordinate all
 * instances: sPendingHandler is the handler with a delayed show posted and sActiveHandler the one
 * whose popup is visible, so showing one tooltip hides any other. Each handler installs itself as
 * its anchor's long-click and hover listener.
 */
package unnamed;

import androidx.core.view.ViewConfigurationCompat;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityManager;
import androidx.annotation.RestrictTo;

/**
 * Implementation of tooltip feature.
 *
 * Handles tooltip text and position. Objects of this class are created on demand by
 * {@link #setTooltipText(View, CharSequence)}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class TooltipCompatHandler implements View.OnLongClickListener, View.OnHoverListener, View.OnAttachStateChangeListener {

    /**
     * Hover-shown tooltips stay for LONG_DELAY_MS minus the long-press timeout, e.g. 15000 - 500 =
     * 14500 ms with a 500 ms timeout.
     */
    public static final long LONG_DELAY_MS = 15000;
    public static final long HIDE_DELAY_MS = 3000;
    public static final long SHORT_DELAY_MS = 2500;

    /**
     * At most one handler at a time; replacing it cancels the previous one's posted show.
     */
    public static TooltipCompatHandler sPendingHandler;
    public static TooltipCompatHandler sActiveHandler;

    public static final String TAG = "TooltipCompatHandler";

    public final View mAnchorView;
    public final CharSequence mTooltipText;
    /**
     * The delayed show from hovering passes false, so it uses the hover hide delays.
     */
    public final Runnable mShowRunnable = () -> show(false);
    public final Runnable mHideRunnable = this::hide;
    /**
     * Hover movement within this distance of the stored anchor point does not restart the show
     * delay.
     */
    public final int mHoverSlop;

    public int mAnchorX;
    public int mAnchorY;
    /**
     * While true, the next hover move counts as movement regardless of distance.
     */
    public boolean mWaitingForMove;
    public boolean mFromTouch;
    public TooltipPopup mPopup;

    public TooltipCompatHandler(View anchor, CharSequence tooltipText) {
        mAnchorView = anchor;
        mTooltipText = tooltipText;
        mHoverSlop = ViewConfigurationCompat.getScaledHoverSlop(ViewConfiguration.get(anchor.getContext()));
        resetMoveTracking();
        // Replaces whatever listeners the view had, including those of an earlier handler for the
        // same anchor.
        mAnchorView.setOnLongClickListener(this);
        mAnchorView.setOnHoverListener(this);
    }

    public static void setTooltipText(View anchor, CharSequence tooltipText) {
        // Cancels a pending show for this anchor before its handler is replaced or removed.
        if (sPendingHandler != null && sPendingHandler.mAnchorView == anchor) {
            setPendingHandler(null);
        }
        if (TextUtils.isEmpty(tooltipText)) {
            // Only hides the visible tooltip if it belongs to this anchor.
            if (sActiveHandler != null && sActiveHandler.mAnchorView == anchor) {
                sActiveHandler.hide();
            }
            anchor.setOnLongClickListener(null);
            anchor.setLongClickable(false);
            anchor.setOnHoverListener(null);
        } else {
            new TooltipCompatHandler(anchor, tooltipText);
        }
    }

    /**
     * Passing null just cancels the current pending show.
     */
    public static void setPendingHandler(TooltipCompatHandler handler) {
        if (sPendingHandler != null) {
            sPendingHandler.cancelShow();
        }
        sPendingHandler = handler;
        if (sPendingHandler != null) {
            sPendingHandler.scheduleLongPressShow();
        }
    }

    /**
     * E.g. with a slop of 8 and a stored point (100,100), a move to (105,104) returns false, while
     * (110,100) stores the new point and returns true.
     */
    public final boolean isMovedBeyondSlop(MotionEvent event) {
        int newAnchorX = (int) event.getX();
        int newAnchorY = (int) event.getY();
        if (!mWaitingForMove && Math.abs(newAnchorX - mAnchorX) <= mHoverSlop &&
                Math.abs(newAnchorY - mAnchorY) <= mHoverSlop) {
            return false;
        }
        mAnchorX = newAnchorX;
        mAnchorY = newAnchorY;
        mWaitingForMove = false;
        return true;
    }

    public final void cancelShow() {
        mAnchorView.removeCallbacks(mShowRunnable);
    }

    public final void resetMoveTracking() {
        mWaitingForMove = true;
    }

    /**
     * Only the active handler closes a popup; any handler clears itself as pending and drops its
     * posted hide.
     */
    public void hide() {
        if (sActiveHandler == this) {
            sActiveHandler = null;
            if (mPopup != null) {
                mPopup.hide();
                mPopup = null;
                resetMoveTracking();
                mAnchorView.removeOnAttachStateChangeListener(this);
            } else {
                Log.e(TAG, "sActiveHandler.mPopup == null");
            }
        }
        if (sPendingHandler == this) {
            setPendingHandler(null);
        }
        mAnchorView.removeCallbacks(mHideRunnable);
    }

    public final void scheduleLongPressShow() {
        // The show fires after the system long-press timeout.
        mAnchorView.postDelayed(mShowRunnable, ViewConfiguration.getLongPressTimeout());
    }

    public void show(boolean fromTouch) {
        // A detached anchor shows nothing.
        if (!mAnchorView.isAttachedToWindow()) {
            return;
        }
        // Clears the pending slot so no second delayed show is queued.
        setPendingHandler(null);
        if (sActiveHandler != null) {
            sActiveHandler.hide();
        }
        sActiveHandler = this;
        mFromTouch = fromTouch;
        mPopup = new TooltipPopup(mAnchorView.getContext());
        mPopup.show(mAnchorView, mAnchorX, mAnchorY, mFromTouch, mTooltipText);
        mAnchorView.addOnAttachStateChangeListener(this);
        long hideDelay;
        if (mFromTouch) {
            hideDelay = SHORT_DELAY_MS;
        } else {
            // With the low-profile flag set the stay is shorter, e.g. 3000 - 500 = 2500 ms with a
            // 500 ms long-press timeout.
            if ((ViewAnimatorHelper.getWindowFlags(mAnchorView) & View.SYSTEM_UI_FLAG_LOW_PROFILE) == View.SYSTEM_UI_FLAG_LOW_PROFILE) {
                hideDelay = HIDE_DELAY_MS - ViewConfiguration.getLongPressTimeout();
            } else {
                hideDelay = LONG_DELAY_MS - ViewConfiguration.getLongPressTimeout();
            }
        }
        // Removing first keeps only one hide posted.
        mAnchorView.removeCallbacks(mHideRunnable);
        mAnchorView.postDelayed(mHideRunnable, hideDelay);
    }

    @Override
    public boolean onHover(View v, MotionEvent event) {
        // While a touch-shown popup is visible, hover events are ignored.
        if (mPopup != null && mFromTouch) {
            return false;
        } else {
            AccessibilityManager manager = (AccessibilityManager) mAnchorView.getContext()
                    .getSystemService(Context.ACCESSIBILITY_SERVICE);
            // With touch exploration on, hover events are left to accessibility.
            if (manager.isEnabled() && manager.isTouchExplorationEnabled()) {
                return false;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_HOVER_MOVE:
                    if (mAnchorView.isEnabled() && mPopup == null) {
                        if (isMovedBeyondSlop(event)) {
                            // Each move beyond the slop reschedules the show, so the tooltip
                            // appears only once the pointer rests for the long-press timeout.
                            setPendingHandler(this);
                        }
                    }
                    break;
                case MotionEvent.ACTION_HOVER_EXIT:
                    resetMoveTracking();
                    hide();
                    break;
                default:
                    break;
            }
            // Never consumes hover events.
            return false;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Anchors at the view's centre, e.g. a 200 by 80 view gives (100, 40).
        mAnchorX = v.getWidth() / 2;
        mAnchorY = v.getHeight() / 2;
        show(true);
        // Consumes the long click.
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // The attach listener is added in show and removed in hide, so detaching closes the
        // visible tooltip.
        hide();
    }
}
