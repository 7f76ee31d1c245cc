/*
 * Interpolates each Rect edge linearly, into a new Rect or into one reusable Rect given at
 * construction.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public class RectEvaluator2 implements TypeEvaluator<Rect> {
    public Rect reusableRect;

    public RectEvaluator2() {
    }

    @Override
    public Rect evaluate(float fraction, Rect start, Rect end) {
        // Each edge moves by the fraction of its distance, truncated toward zero. For example,
        // left 0 to 10 at fraction 0.25 gives 2.5, which becomes 2.
        int newLeft = start.left + ((int) ((end.left - start.left) * fraction));
        int newTop = start.top + ((int) ((end.top - start.top) * fraction));
        int newRight = start.right + ((int) ((end.right - start.right) * fraction));
        int newBottom = start.bottom + ((int) ((end.bottom - start.bottom) * fraction));

        if (this.reusableRect == null) {
            return new Rect(newLeft, newTop, newRight, newBottom);
        } else {
            // The same object is returned on every call, so callers must copy it to keep a value.
            this.reusableRect.set(newLeft, newTop, newRight, newBottom);
            return this.reusableRect;
        }
    }

    public RectEvaluator2(Rect reusableRect) {
        this.reusableRect = reusableRect;
    }
}
