package com.turingtechnologies.materialscrollbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.ScrollBarPositioner;

/**
 * Stand-in for materialscrollbar's DragScrollBar (not served), written from the app's calls: a
 * track placed beside a RecyclerView in the same parent, with a handle that follows the list
 * (ScrollBarPositioner does the arithmetic); dragging the track scrolls the list and shows the
 * indicator beside the handle.
 */
public class DragScrollBar extends FrameLayout {

    public RecyclerView recyclerView;
    public final View handleThumb;
    public Indicator<?, ?> indicator;
    private final ScrollBarPositioner positioner = new ScrollBarPositioner(this);

    public DragScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        handleThumb = new View(context);
        handleThumb.setBackgroundColor(0xFF9E9E9E);
        addView(handleThumb, new LayoutParams(dp(6), dp(48), Gravity.END));
    }

    public final int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; recyclerView == null && i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof RecyclerView) {
                recyclerView = (RecyclerView) parent.getChildAt(i);
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView view, int dx, int dy) {
                        if (view.getChildCount() > 0) {
                            positioner.updateScrollBar();
                        }
                    }
                });
            }
        }
    }

    /**
     * The indicator joins the bar's parent, so it can stand beside the bar.
     */
    public DragScrollBar setIndicator(Indicator<?, ?> indicator, boolean addSpaceSide) {
        this.indicator = indicator;
        indicator.scrollBar = this;
        ((ViewGroup) getParent()).addView(indicator, new ViewGroup.LayoutParams(
                dp(indicator.getIndicatorWidth()), dp(indicator.getIndicatorHeight())));
        return this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null || recyclerView.getChildCount() == 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float fraction = (event.getY() - handleThumb.getHeight() / 2f) / positioner.getScrollRange();
            positioner.scrollToFraction(Math.max(0f, Math.min(1f, fraction)));
            positioner.updateScrollBar();
            if (indicator != null) {
                indicator.setX(getLeft() - indicator.getWidth());
                indicator.setVisibility(VISIBLE);
            }
        } else if (indicator != null) {
            indicator.setVisibility(INVISIBLE);
        }
        return true;
    }
}
