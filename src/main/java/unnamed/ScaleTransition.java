/*
 * Builds scale animators for views that appear and disappear, with every factor multiplied by the
 * view's scale at the moment the animator is built. The reverse flag picks which pair of factors
 * each direction uses, and enabled only governs disappearance. Each animator restores the view's
 * captured scale when it ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.transition.VisibilityAnimatorProvider;

public final class ScaleTransition implements VisibilityAnimatorProvider {
    /**
     * Factors are relative: 1.0 keeps the view's current scale, 1.1 makes it ten percent larger.
     */
    public float restScale = 1.0f;
    public float peakScale = 1.1f;
    public float dimScale = 0.8f;
    public float finalScale = 1.0f;
    public boolean reverse;
    public boolean enabled = true;

    /**
     * The no-argument constructor sets reverse to true, unlike the field's false default.
     */
    public ScaleTransition() {
        this(true);
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    @Override
    @Nullable
    public android.animation.Animator createAppear(@NonNull ViewGroup sceneRoot, @NonNull View view) {
        // Example with defaults: reverse true grows from 0.8 to 1.0 times the current scale;
        // reverse false shrinks from 1.1 to 1.0.
        if (this.reverse) {
            return createScaleAnimator(view, this.dimScale, this.finalScale);
        }
        return createScaleAnimator(view, this.peakScale, this.restScale);
    }

    @Override
    @Nullable
    public android.animation.Animator createDisappear(@NonNull ViewGroup sceneRoot, @NonNull View view) {
        // Returns null when disabled, so no disappear animator is built. With defaults, reverse
        // true goes from 1.0 to 1.1 and otherwise from 1.0 to 0.8.
        if (this.enabled) {
            if (this.reverse) {
                return createScaleAnimator(view, this.restScale, this.peakScale);
            }
            return createScaleAnimator(view, this.finalScale, this.dimScale);
        }
        return null;
    }
    public static Animator createScaleAnimator(final View view, float startScale, float endScale) {
        // Example: a view already at scale 2.0 that appears with reverse false animates from 2.2
        // to 2.0.
        final float originalScaleX = view.getScaleX();
        final float originalScaleY = view.getScaleY();
        Animator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, originalScaleX * startScale,
                        originalScaleX * endScale),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, originalScaleY * startScale,
                        originalScaleY * endScale));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator anim) {
                // Restores the captured scale, also after a cancel, since the framework calls
                // onAnimationEnd then too, so the view is not left at the animated size.
                view.setScaleX(originalScaleX);
                view.setScaleY(originalScaleY);
            }
        });
        return animator;
    }

    public float getFinalScale() {
        return this.finalScale;
    }

    public float getPeakScale() {
        return this.peakScale;
    }

    public float getDimScale() {
        return this.dimScale;
    }

    public float getRestScale() {
        return this.restScale;
    }

    public boolean getReverse() {
        return this.reverse;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    public void setFinalScale(float finalScale) {
        this.finalScale = finalScale;
    }

    public void setDimScale(float dimScale) {
        this.dimScale = dimScale;
    }

    public void setRestScale(float restScale) {
        this.restScale = restScale;
    }

    public void setPeakScale(float peakScale) {
        this.peakScale = peakScale;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public ScaleTransition(boolean reverse) {
        this.reverse = reverse;
    }
}
