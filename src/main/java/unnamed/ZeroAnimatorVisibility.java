/*
 * Gives appearing and disappearing views animators built from the single value 0. No update
 * listener or target is attached here, so these animators change nothing on the view and only give
 * the transition an animator to run.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionValues;
import androidx.transition.Visibility;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ZeroAnimatorVisibility extends Visibility {
    @Override
    @NonNull
    public Animator onAppear(@NonNull ViewGroup group, @NonNull View view, @Nullable TransitionValues startValues, @Nullable TransitionValues endValues) {
        return ValueAnimator.ofFloat(0.0F);
    }

    @Override
    @NonNull
    public Animator onDisappear(@NonNull ViewGroup group, @NonNull View view, @Nullable TransitionValues startValues, @Nullable TransitionValues endValues) {
        return ValueAnimator.ofFloat(0.0F);
    }
}
