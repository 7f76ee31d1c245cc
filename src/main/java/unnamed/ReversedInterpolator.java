/*
 * Inverts another time interpolator's output, and reverseIfNeeded chooses between the original and
 * the inverted form.
 */
package unnamed;

import android.animation.TimeInterpolator;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ReversedInterpolator implements TimeInterpolator {
    public final TimeInterpolator base;

    public ReversedInterpolator(@NonNull TimeInterpolator timeInterpolator) {
        this.base = timeInterpolator;
    }

    @NonNull
    public static TimeInterpolator reverseIfNeeded(boolean z, @NonNull TimeInterpolator timeInterpolator) {
        // True returns the given interpolator itself. False wraps it.
        return z ? timeInterpolator : new ReversedInterpolator(timeInterpolator);
    }

    @Override
    public float getInterpolation(float f) {
        // A linear base giving 0.25 yields 0.75, so the output runs from 1 down to 0 as input goes
        // from 0 to 1.
        return 1.0f - this.base.getInterpolation(f);
    }
}
