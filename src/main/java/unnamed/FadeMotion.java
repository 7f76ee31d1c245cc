/*
 * Motion setup that pairs a plain MotionSpec with a ScaleTransition used as the press spec. The
 * ScaleTransition is created disabled with a dim scale of 0.92. The enter duration and
 * interpolator are Material theme attribute ids, not literal values.
 */
package unnamed;

import com.google.android.material.R;

public final class FadeMotion extends MotionBase<MotionSpec> {

    public static final float SCALE = 0.92F;

    @o0Ooo00O
    public static final int enterDuration = R.attr.motionDurationLong1;

    @o0Ooo00O
    public static final int enterInterpolator = R.attr.motionEasingEmphasizedInterpolator;

    public FadeMotion() {
        super(FadeMotion.createMotionSpec(), FadeMotion.createPressSpec());
    }

    private static MotionPressSpec createPressSpec() {
        ScaleTransition scale = new ScaleTransition();
        scale.setEnabled(false);
        scale.setDimScale(SCALE);
        return scale;
    }

    public static MotionSpec createMotionSpec() {
        return new MotionSpec();
    }

    @Override
    @o0Ooo00O
    public int getEnterDuration(boolean node) {
        // Returns the same attribute id whatever the boolean argument is.
        return FadeMotion.enterDuration;
    }

    @Override
    @o0Ooo00O
    public int getEnterInterpolator(boolean isEntering) {
        // Returns the same interpolator attribute id for both true and false.
        return FadeMotion.enterInterpolator;
    }
}
