/*
 * Animation listener that marks the given ScrollAwareFABBehavior as animating while a view
 * animation runs, then clears the flag and hides the button when it ends.
 */
package me.lam.calculatorvault.ui;

import android.view.animation.Animation;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabHideAnimationListener implements Animation.AnimationListener {

    public final ScrollAwareFABBehavior behavior;
    public final FloatingActionButton button;

    public FabHideAnimationListener(ScrollAwareFABBehavior behavior, FloatingActionButton button) {
        this.behavior = behavior;
        this.button = button;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        behavior.animating = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        behavior.animating = false;
        // INVISIBLE keeps the button's layout slot, and ScrollAwareFABBehavior shows any button
        // that is not VISIBLE on an upward scroll.
        button.setVisibility(FloatingActionButton.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
