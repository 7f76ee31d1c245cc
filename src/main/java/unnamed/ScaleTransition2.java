/*
 * Builds a BaseTransition from a ScaleEffect whose start and end scale are both 0.85, together
 * with a DefaultMotionProvider. The reverse flag is passed to the effect and also kept for
 * isReverse.
 */
package unnamed;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class ScaleTransition2 extends BaseTransition<ScaleEffect> {
    public static final float DEFAULT_SCALE = 0.85f;
    public final boolean reverse;

    public ScaleTransition2(boolean reverse) {
        // The parts are built by static methods because nothing may use the instance before
        // super() runs.
        super(createBaseTransition(reverse), createDefaultMotion());
        this.reverse = reverse;
    }

    public static ScaleEffect createBaseTransition(boolean reverse) {
        ScaleEffect baseTransition = new ScaleEffect(reverse);
        baseTransition.setStartScale(DEFAULT_SCALE);
        baseTransition.setEndScale(DEFAULT_SCALE);
        return baseTransition;
    }

    public static MotionProvider createDefaultMotion() {
        return new DefaultMotionProvider();
    }

    public boolean isReverse() {
        return this.reverse;
    }
}
