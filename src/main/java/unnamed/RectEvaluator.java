/*
 * Interpolates each edge of a Rect linearly between a start and an end rectangle, writing into one
 * Rect shared by every call.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(value={RestrictTo.Scope.LIBRARY_GROUP})
public class RectEvaluator
implements TypeEvaluator<Rect> {
    public final Rect result;

    public RectEvaluator(@NonNull Rect rect) {
        this.result = rect;
    }

    @Override
    public Rect evaluate(float f, @NonNull Rect rect, @NonNull Rect rect2) {
        // Each delta is cast to int, which truncates toward zero: left going from 10 to 15 at
        // fraction 0.5 gives 10 + (int)2.5 = 12.
        this.result.set(rect.left + (int)((float)(rect2.left - rect.left) * f), rect.top + (int)((float)(rect2.top - rect.top) * f), rect.right + (int)((float)(rect2.right - rect.right) * f), rect.bottom + (int)((float)(rect2.bottom - rect.bottom) * f));
        // The same Rect object is returned on each call, so a caller that keeps a value must copy
        // it.
        return this.result;
    }
}
