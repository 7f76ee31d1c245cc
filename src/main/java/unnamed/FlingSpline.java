/*
 * Builds curve keyframes between 2D points packed into longs and read through Offsets, from a
 * start, an end and an optional EasingCurve. The constructor derives the deltas, ratio,
 * dampedFactor and peak once. buildKeyframes then returns either one keyframe at startPos or a
 * three-part path whose outer pieces come from computeTrajectory, which uses intersect.
 * buildKeyframes also writes currentValue, so getCurrentValue reflects the last build.
 */
package unnamed;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FlingSpline {
    public final long startPos;
    public final long startDelta;
    public final long endDelta;
    public final float ratio;
    public final float dampedFactor;
    public final float peak;
    public final long startTime;
    public final long endPos;
    public final float coeffB;
    public long currentValue;
    @Nullable
    public final EasingCurve easing;
    public final float coeffA;

    public FlingSpline(long startTime, long startPos, long endPos, EasingCurve easing, DefaultConstructorMarker marker) {
        this(startTime, startPos, endPos, easing);
    }

    @Annotated
    @NotNull
    public final List<Keyframe> buildKeyframes(float f, float f1) {
        float peakTime = Math.min(f, f1);
        // A null easing gives coeffA 0, so such a spline always takes this single-keyframe branch,
        // as does a peak of 0 left by a near-zero dampedFactor.
        if(this.peak < 1.0E-4f || peakTime < 1.0E-4f || this.coeffA < 1.0E-4f) {
            long start = this.startPos;
            this.currentValue = start;
            return Lists.singleton(Keyframe.FACTORY.createAt(Offsets.getX(start), Offsets.getY(this.startPos), Offsets.getX(this.startPos), Offsets.getY(this.startPos)));
        }
        // The time is capped at peak: with peak 2 and f, f1 of 0.5 and 3, peakTime is 0.5 and
        // settledTime is 0.5.
        float settledTime = Math.min(peakTime, this.peak);
        float initialValue = this.getValueAt(f);
        float endValue = this.getValueAt(f1);
        float controlStiffness = this.coeffA * settledTime / this.peak;
        float controlFriction = (float)Math.sqrt(VectorMath.square(controlStiffness) + VectorMath.square(settledTime));
        // Middle control point: startPos pushed by the absolute mean of the two deltas, scaled by
        // controlFriction, the length of (controlStiffness, settledTime).
        long controlPoint1 = Offsets.add(this.startPos, Offsets.scale(Offsets.abs(Offsets.divide(Offsets.add(this.startDelta, this.endDelta), 2.0f)), controlFriction));
        this.currentValue = controlPoint1;
        long controlPoint0 = Offsets.add(this.startPos, Offsets.scale(this.startDelta, settledTime));
        long controlPoint2 = Offsets.add(this.startPos, Offsets.scale(this.endDelta, settledTime));
        Keyframe startPath = this.computeTrajectory(settledTime, initialValue, this.startPos, this.startTime, controlPoint0, controlPoint2, controlPoint1, controlStiffness);
        // The end piece is built like the start piece but toward endPos, with controlPoint2 as
        // near and controlPoint0 as far; reverse flips its direction before it is placed last.
        Keyframe endPath = this.computeTrajectory(settledTime, endValue, this.startPos, this.endPos, controlPoint2, controlPoint0, controlPoint1, controlStiffness).reverse();
        // The middle keyframe sits at controlPoint1 and takes the start piece's position and
        // velocity and the end piece's start and end times.
        return ArraysUtil.asList(new Keyframe[]{startPath, Keyframe.FACTORY.create(Offsets.getX(controlPoint1), Offsets.getY(controlPoint1), startPath.getPosition(), startPath.getVelocity(), endPath.getStartTime(), endPath.getEndTime()), endPath});
    }

    @Annotated
    @NotNull
    public final List<Keyframe> getKeyframes(float f) {
        return FlingSpline.getKeyframesWithDefaults(this, f, 0.0f, 2, null);
    }

    public final long getCurrentValue() {
        return this.currentValue;
    }

    public final float getRatio() {
        return this.ratio;
    }

    @Nullable
    public final EasingCurve getEasing() {
        return this.easing;
    }

    public final long getEndDelta() {
        return this.endDelta;
    }

    /**
     * When bit 2 of mask is set, f1 is replaced by f, so getKeyframes(0.5f) builds with (0.5,
     * 0.5).
     */
    public static List getKeyframesWithDefaults(FlingSpline spline, float f, float f1, int mask, Object object) {
        return spline.buildKeyframes(f, ((mask & 2) == 0 ? f1 : f));
    }

    public final long getEndPos() {
        return this.endPos;
    }

    public final long getStartDelta() {
        return this.startDelta;
    }

    public final float getDampedFactor() {
        return this.dampedFactor;
    }

    /**
     * Piecewise ramp: 0 up to peak, then linear up to coeffB at getPeak(), and constant beyond.
     * With peak 2 and coeffB 0.5, getPeak() is 3, and f = 2.5 gives 0.5 × 0.5 / 1 = 0.25. When
     * coeffB is 0 both ends coincide and the division is never reached.
     */
    public final float getValueAt(float f) {
        if(f > this.getPeak()) {
            return this.coeffB;
        }
        return f <= this.peak ? 0.0f : this.coeffB * (f - this.peak) / (this.getPeak() - this.peak);
    }

    public final Keyframe computeTrajectory(float f, float f1, long origin, long target, long near, long far, long center, float stiffness) {
        long length = Offsets.abs(Offsets.subtract(target, origin));
        long overshootPoint = Offsets.add(origin, Offsets.scale(Offsets.scale(length, f), f1 + 1.0f));
        long blendedEndpoint = Offsets.interpolate(near, Offsets.divide(Offsets.add(near, far), 2.0f), f1);
        long controlEndWithStiffness = Offsets.add(center, Offsets.scale(VectorMath.vector(Offsets.getX(blendedEndpoint) - Offsets.getX(center), Offsets.getY(blendedEndpoint) - Offsets.getY(center)), stiffness));
        PackedPoint bridgedCurvePoint = this.intersect(target, length, controlEndWithStiffness, VectorMath.perpendicular(Offsets.subtract(controlEndWithStiffness, center)));
        if(bridgedCurvePoint != null) {
            near = bridgedCurvePoint.unbox();
        }
        // The point one third of the way from near toward overshootPoint, since it is (overshoot +
        // 2·near) / 3.
        long interpolatedControlPoint = Offsets.divide(Offsets.add(overshootPoint, Offsets.scale(near, 2.0f)), 3.0f);
        return new Keyframe(overshootPoint, interpolatedControlPoint, near, controlEndWithStiffness, null);
    }

    public final long getStartPos() {
        return this.startPos;
    }

    /**
     * Returns null when the ratio of direction against the normal is under 1e-4, or when the step
     * f3 / f2 would exceed 10,000; otherwise returns point moved along direction by f3 / f2.
     */
    public final PackedPoint intersect(long point, long direction, long other, long otherDirection) {
        long normal = VectorMath.perpendicular(otherDirection);
        float f2 = Offsets.ratio(direction, normal);
        if(Math.abs(f2) < 1.0E-4f) {
            return null;
        }
        float f3 = Offsets.ratio(Offsets.subtract(other, point), normal);
        return Math.abs(f2) < Math.abs(f3) * 1.0E-4f ? null : PackedPoint.of(Offsets.add(point, Offsets.scale(direction, f3 / f2)));
    }

    public FlingSpline(long startTime, long startPos, long endPos, EasingCurve easing) {
        this.startTime = startTime;
        this.startPos = startPos;
        this.endPos = endPos;
        this.easing = easing;
        this.startDelta = Offsets.abs(Offsets.subtract(startTime, startPos));
        this.endDelta = Offsets.abs(Offsets.subtract(endPos, startPos));
        this.coeffA = easing == null ? 0.0f : easing.getCoeffA();
        this.coeffB = easing == null ? 0.0f : easing.getCoeffB();
        this.ratio = Offsets.ratio(this.startDelta, this.endDelta);
        this.dampedFactor = (float)Math.sqrt(1.0f - VectorMath.square(this.ratio));
        float f = this.dampedFactor;
        // If 1 minus the squared ratio is negative, sqrt gives NaN, which also fails this test and
        // leaves peak at 0. With coeffA 1 and ratio 0.6, dampedFactor is 0.8 and peak is 1 × 1.6 /
        // 0.8 = 2.
        this.peak = f > 0.001 ? this.coeffA * (this.ratio + 1.0f) / f : 0.0f;
        this.currentValue = PackedPoint.pack(0.0f, 0.0f);
    }

    public FlingSpline(long startTime, long startPos, long endPos, EasingCurve easing, int mask, DefaultConstructorMarker marker) {
        // Bit 8 of mask drops the easing to null, which leaves coeffA and coeffB at 0.
        this(startTime, startPos, endPos, (mask & 8) != 0 ? null : easing, null);
    }

    public final float getPeak() {
        // The end of the getValueAt ramp: peak stretched by coeffB + 1, while getDecay returns the
        // unscaled peak.
        return this.peak * (this.coeffB + 1.0f);
    }

    public final float getDecay() {
        return this.peak;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final float getCoeffB() {
        return this.coeffB;
    }

    public final float getCoeffA() {
        return this.coeffA;
    }

    public final void setCurrentValue(long value) {
        this.currentValue = value;
    }
}
