/*
 * A CoordinatorLayout behavior that hides a floating action button while content scrolls down and
 * shows it again when content scrolls up. It accepts vertical nested scrolls and reacts to the
 * vertical distance the scrolling view consumed. Hiding scales and fades the button to zero, then
 * makes it invisible; showing reverses this. The animating flag blocks a second hide while one is
 * running; the hide listener and FabHideAnimationListener both write it.
 */
package me.lam.calculatorvault.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

public final class ScrollAwareFABBehavior extends FloatingActionButton.Behavior {

    public static final Interpolator interpolator = new FastOutSlowInInterpolator();

    /**
     * True only while a hide animation runs.
     */
    public boolean animating = false;

    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                  @NonNull FloatingActionButton child, @NonNull View target,
                                  int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // Super runs first so the base behavior still gets the nested scroll.
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed,
                dyUnconsumed);
        // Hide while scrolling down, show again when scrolling up.
        if (dyConsumed > 0 && !animating && child.getVisibility() == View.VISIBLE) {
            hide(child);
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            show(child);
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    public final void show(FloatingActionButton fab) {
        // Visible first so the scale-up can be seen. The null listener drops the hide listener, so
        // its end callback does not hide the button again.
        fab.setVisibility(View.VISIBLE);
        ViewCompat.animate(fab).scaleX(1f).scaleY(
                1f).alpha(1f).setInterpolator(interpolator)
                .withLayer().setListener(null).start();
    }

    @SuppressLint("ObsoleteSdkInt")
    public final void hide(FloatingActionButton fab) {
        ViewCompat.animate(fab).scaleX(0f).scaleY(
                0f).alpha(0f).setInterpolator(interpolator)
                .withLayer().setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationCancel(View view) {
                animating = false;
            }

            @Override
            public void onAnimationEnd(View view) {
                animating = false;
                // INVISIBLE, not GONE, so the not-VISIBLE check in onNestedScroll picks it up for
                // showing.
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationStart(View view) {
                animating = true;
            }
        }).start();
    }


    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                       @NonNull FloatingActionButton child, @NonNull View directTargetChild,
                                       @NonNull View target, int nestedScrollAxes) {
        // Accepts a scroll only when the axes are exactly vertical; otherwise the decision goes to
        // the base behavior.
        return nestedScrollAxes == View.SCROLL_AXIS_VERTICAL ||
                super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target,
                        nestedScrollAxes);
    }
}
