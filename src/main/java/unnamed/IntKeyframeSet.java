/*
 * Computes an int for an animation fraction from the keyframes held by KeyframeSetBase. evaluate
 * boxes the result of evaluateAt, which finds the segment around the fraction and maps the
 * fraction through the later keyframe's interpolator. It then rescales the fraction to that
 * segment and either interpolates linearly or hands the work to the set's evaluator. A set of
 * exactly two keyframes takes a cached fast path that uses the set-wide interpolator instead.
 */
package unnamed;

import android.animation.TimeInterpolator;

public class IntKeyframeSet extends KeyframeSetBase {
    public int delta;
    public int endValue;
    /**
     * Guards the one-time caching of startValue, endValue and delta on the two-keyframe path; a
     * clone starts with it true and computes them again.
     */
    public boolean firstRun = true;
    public int startValue;

    public IntKeyframeSet(Keyframe.KeyframeEntry... keyframeEntryArr) {
        super(keyframeEntryArr);
    }

    @Override
    public Object evaluate(float f2) {
        return Integer.valueOf(evaluateAt(f2));
    }

    public int evaluateAt(float f2) {
        int i2;
        int i3 = this.keyframeCount;
        // With two keyframes the fraction is used as given, with no clamping, so values outside 0
        // to 1 extrapolate: 10 to 30 at f2 = 1.5 with no interpolator gives 10 + (int)(20 * 1.5) =
        // 40.
        if (i3 == 2) {
            if (this.firstRun) {
                this.firstRun = false;
                this.startValue = ((Keyframe.KeyframeEntry) this.keyframes.get(0)).getIntValue();
                this.endValue = ((Keyframe.KeyframeEntry) this.keyframes.get(1)).getIntValue();
                this.delta = this.endValue - this.startValue;
            }
            TimeInterpolator timeInterpolator = this.interpolator;
            if (timeInterpolator != null) {
                f2 = timeInterpolator.getInterpolation(f2);
            }
            TypeEvaluator2 typeEvaluator = this.evaluator;
            if (typeEvaluator == null) {
                // The int cast truncates toward zero: delta = -10 at f2 = 0.25 gives startValue -
                // 2, not - 3.
                return this.startValue + ((int) (((float) this.delta) * f2));
            }
            return ((Number) typeEvaluator.evaluate(f2, Integer.valueOf(this.startValue), Integer.valueOf(this.endValue))).intValue();
        } else if (f2 <= 0.0f) {
            Keyframe.KeyframeEntry keyframeEntry = (Keyframe.KeyframeEntry) this.keyframes.get(0);
            Keyframe.KeyframeEntry keyframeEntry2 = (Keyframe.KeyframeEntry) this.keyframes.get(1);
            int fromValue = keyframeEntry.getIntValue();
            int toValue = keyframeEntry2.getIntValue();
            float fromFraction = keyframeEntry.getFraction();
            float toFraction = keyframeEntry2.getFraction();
            TimeInterpolator timeInterpolator = keyframeEntry2.getInterpolator();
            if (timeInterpolator != null) {
                f2 = timeInterpolator.getInterpolation(f2);
            }
            float f5 = (f2 - fromFraction) / (toFraction - fromFraction);
            TypeEvaluator2 typeEvaluator2 = this.evaluator;
            if (typeEvaluator2 == null) {
                return fromValue + ((int) (((float) (toValue - fromValue)) * f5));
            }
            return ((Number) typeEvaluator2.evaluate(f5, Integer.valueOf(fromValue), Integer.valueOf(toValue))).intValue();
        } else if (f2 >= 1.0f) {
            Keyframe.KeyframeEntry keyframeEntry3 = (Keyframe.KeyframeEntry) this.keyframes.get(i3 - 2);
            Keyframe.KeyframeEntry keyframeEntry4 = (Keyframe.KeyframeEntry) this.keyframes.get(this.keyframeCount - 1);
            int fromValue = keyframeEntry3.getIntValue();
            int toValue = keyframeEntry4.getIntValue();
            float fromFraction = keyframeEntry3.getFraction();
            float toFraction = keyframeEntry4.getFraction();
            TimeInterpolator timeInterpolator = keyframeEntry4.getInterpolator();
            if (timeInterpolator != null) {
                f2 = timeInterpolator.getInterpolation(f2);
            }
            float f6 = (f2 - fromFraction) / (toFraction - fromFraction);
            TypeEvaluator2 typeEvaluator3 = this.evaluator;
            if (typeEvaluator3 == null) {
                return fromValue + ((int) (((float) (toValue - fromValue)) * f6));
            }
            return ((Number) typeEvaluator3.evaluate(f6, Integer.valueOf(fromValue), Integer.valueOf(toValue))).intValue();
        } else {
            Keyframe.KeyframeEntry keyframeEntry5 = (Keyframe.KeyframeEntry) this.keyframes.get(0);
            int i4 = 1;
            // Walks the segments up to the first keyframe whose fraction exceeds f2: with (0, 0),
            // (0.5, 100), (1, 40) and f2 = 0.75, the second segment gives fraction 0.5 and 100 +
            // (int)(-60 * 0.5) = 70.
            while (true) {
                i2 = this.keyframeCount;
                if (i4 >= i2) {
                    // Reached only when no keyframe lies above f2, in which case the last
                    // keyframe's value is returned unchanged.
                    return ((Number) this.keyframes.get(i2 - 1).getValue()).intValue();
                }
                Keyframe.KeyframeEntry keyframeEntry6 = (Keyframe.KeyframeEntry) this.keyframes.get(i4);
                if (f2 < keyframeEntry6.getFraction()) {
                    TimeInterpolator timeInterpolator = keyframeEntry6.getInterpolator();
                    if (timeInterpolator != null) {
                        f2 = timeInterpolator.getInterpolation(f2);
                    }
                    float fraction = (f2 - keyframeEntry5.getFraction()) / (keyframeEntry6.getFraction() - keyframeEntry5.getFraction());
                    int fromValue = keyframeEntry5.getIntValue();
                    int toValue = keyframeEntry6.getIntValue();
                    TypeEvaluator2 typeEvaluator4 = this.evaluator;
                    if (typeEvaluator4 == null) {
                        return fromValue + ((int) (((float) (toValue - fromValue)) * fraction));
                    }
                    return ((Number) typeEvaluator4.evaluate(fraction, Integer.valueOf(fromValue), Integer.valueOf(toValue))).intValue();
                }
                i4++;
                keyframeEntry5 = keyframeEntry6;
            }
        }
    }

    @Override // unnamed.KeyframeSetBase
    public IntKeyframeSet clone() {
        // Each entry is cloned, so the copy shares no keyframe objects with this set.
        int size = this.keyframes.size();
        Keyframe.KeyframeEntry[] keyframeEntryArr = new Keyframe.KeyframeEntry[size];
        for (int i2 = 0; i2 < size; i2++) {
            keyframeEntryArr[i2] = (Keyframe.KeyframeEntry) ((Keyframe.KeyframeEntry) this.keyframes.get(i2)).clone();
        }
        return new IntKeyframeSet(keyframeEntryArr);
    }
}
