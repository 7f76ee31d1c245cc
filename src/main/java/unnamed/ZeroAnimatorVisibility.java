package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Visibility;
import androidx.annotation.NonNull;

/**
 * Both overrides return a ValueAnimator holding the single value 0.0, so no property or view is
 * changed and both value sets are ignored.
 */
public final class ZeroAnimatorVisibility extends Visibility {
    @Override
    @NonNull
    public Animator o0000O(@NonNull ViewGroup group, @NonNull View view, @Nullable4 jh0 startValues, @Nullable4 jh0 endValues) {
        return ValueAnimator.ofFloat(0.0F);
    }

    @Override
    @NonNull
    public Animator o0000OO(@NonNull ViewGroup group, @NonNull View view, @Nullable4 jh0 startValues, @Nullable4 jh0 endValues) {
        return ValueAnimator.ofFloat(0.0F);
    }
}
