/*
 * AnimationSet that shows or hides a view by fading it while sliding it vertically by its own
 * height. The inner listener makes the view visible when the animation starts. At the end it
 * leaves the view VISIBLE when fading in or GONE when fading out.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

public class ViewFadeSlideAnimation extends AnimationSet {
    public boolean fadingIn;
    public View targetView;

    public class VisibilityAnimationListener implements AnimationListener {
        public VisibilityAnimationListener() {
        }

        public void onAnimationEnd(Animation animation) {
            ViewFadeSlideAnimation.this.targetView.setVisibility(ViewFadeSlideAnimation.this.fadingIn ? View.VISIBLE : View.GONE);
        }

        public void onAnimationRepeat(Animation animation) {
        }

        public void onAnimationStart(Animation animation) {
            ViewFadeSlideAnimation.this.targetView.setVisibility(View.VISIBLE);
        }
    }

    public ViewFadeSlideAnimation(View view, boolean z, long j) {
        // Passing false keeps the interpolators of the child animations separate, so the translate
        // keeps its Show or Hide interpolator.
        super(false);
        this.fadingIn = z;
        this.targetView = view;
        // Fading in goes from alpha 0 to 1, and fading out goes from 1 to 0.
        AlphaAnimation alphaAnimation = new AlphaAnimation(z ? 0.0f : 1.0f, !z ? 0.0f : 1.0f);
        alphaAnimation.setDuration(j);
        int i = 0;
        // Showing slides from -height to 0 and hiding slides from 0 to -height, so a 120-pixel
        // view that hides moves from 0 to -120. The height is read now, so a view not yet laid out
        // has height 0 and only fades.
        int height = z ? -view.getHeight() : 0;
        if (!z) {
            i = -view.getHeight();
        }
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, (float) height, (float) i);
        translateAnimation.setInterpolator(z ? new ShowInterpolator() : new HideInterpolator());
        translateAnimation.setDuration(j);
        addAnimation(alphaAnimation);
        addAnimation(translateAnimation);
        setAnimationListener(new VisibilityAnimationListener());
    }
}
