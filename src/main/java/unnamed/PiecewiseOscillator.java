/*
 * Models a periodic waveform whose rate varies piecewise-linearly over one cycle. addPoint keeps
 * positions sorted with values aligned, and normalize must then run to rescale the values and fill
 * the running integral that integralAt reads. integralAt maps a position in the cycle to
 * accumulated phase, and phasedValue feeds that phase into the shape chosen by setType. evaluate
 * combines the phase with the value interpolated by slopeAt to give a rate-of-change form of each
 * shape. A custom shape comes from a spec string through a monotonic curve fit.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.MonotonicCurveFit;

import java.util.Arrays;

public class PiecewiseOscillator {
	public final static int TYPE_COSINE = 0;
	public final static int TYPE_ZERO = 1;
	public final static int TYPE_SQUARE = 2;
	public final static int TYPE_REVERSE_SAW = 4;
	public final static int TYPE_SAW = 3;
	public final static int TYPE_SINE = 5;
	public final static int TYPE_TRIANGLE = 6;
	public final static int TYPE_CUSTOM = 7;
	public static String NAME = "Oscillator";

	public float[] values = new float[] {};
	public double[] positions = new double[] {};
	public double[] integral;
	/**
	 * Radians per unit of accumulated phase; the default 2π makes one unit a full sine or cosine
	 * cycle.
	 */
	public double angularFrequency = Math.PI * 2.0;
	/**
	 * Cleared by addPoint and set by normalize.
	 */
	public boolean normalized = false;

	public void addPoint(double position, float value) {
		int len = values.length + 1;
		// binarySearch returns -(insertion point) - 1 when the position is absent, so -3 becomes
		// insertion index 2; a duplicate position is inserted at its found index.
		int index = Arrays.binarySearch(positions, position);
		if (index < 0) {
			index = -index - 1;
		}

		positions = Arrays.copyOf(positions, len);
		values = Arrays.copyOf(values, len);
		// The integral is reset to zeros at the new length, so normalize must run again before
		// integralAt gives useful results.
		integral = new double[len];

		// Shifts the tail right by one inside the grown arrays to open the slot; with len 4 and
		// index 1, elements 1..2 move to 2..3.
		System.arraycopy(positions, index, positions, index + 1,
				len - index - 1);
		System.arraycopy(values, index, values, index + 1,
				len - index - 1);

		positions[index] = position;
		values[index] = value;

		normalized = false;
	}

	/**
	 * Get slope at a point
	 *
	 * @param position
	 *            place on the oscillator, clamped into (0, 1)
	 */
	public double slopeAt(double position) {
		// Clamps just inside the cycle, so the search lands between points rather than on the
		// ends.
		if (position <= 0.0) {
			position = 0.00001;
		} else if (position >= 1.0) {
			position = 0.999999;
		}

		int index = Arrays.binarySearch(positions, position);
		// A hit on any point but the first returns 0, and a hit on index 0 falls through to 0 as
		// well.
		if (index > 0) {
			return 0;
		} else if (index != 0) {
			// After a miss, -index is insertion point + 1, so index - 1 and index - 2 are the
			// right and left neighbours; a stored point must exist on each side.
			index = -index;
			float v1 = values[index - 1];
			float v2 = values[index - 2];
			double t1 = positions[index - 1];
			double t2 = positions[index - 2];
			double m = (v1 - v2) / (t1 - t2);

			// Evaluates the line through both neighbours at position, which is the interpolated
			// value; points (0,1) and (1,3) give 2 at 0.5.
			return m * position + (v2 - m * t2); // b = v2 - m*x2
		}
		return 0;
	}

	/**
	 * Get the integral at a point
	 *
	 * @param x
	 *            position 0 (beginning) to 1 (end)
	 * @return integral value
	 */
	public double integralAt(double x) {
		double ret = 0;

		if (x < 0.0) {
			x = 0.0;
		} else if (x > 1.0) {
			x = 1.0;
		}

		int index = Arrays.binarySearch(positions, x);
		// An exact hit on any point but the first returns 1.0, and a hit on index 0 returns 0.
		if (index > 0) {
			return 1.0;
		} else if (index != 0) {
			index = -index;
			float v1 = values[index - 1];
			float v2 = values[index - 2];
			double t1 = positions[index - 1];
			double t2 = positions[index - 2];
			double m = (v1 - v2) / (t1 - t2);
			double c = v2 - m * t2;
			// Adds the exact area under c + m·t from t2 to x to the stored integral; with integral
			// 0, t2 0, c 1, m 2 and x 0.5 the result is 0.5 + 0.25 = 0.75.
			ret = integral[index - 2] + c * (x - t2) + m * (x * x - t2 * t2)
					/ 2;
		}
		return ret;
	}

	public double evaluate(double x, double change, double phase) {
		// change shifts the accumulated phase and phase shifts the interpolated rate before both
		// feed the shape formulas.
		double p = integralAt(x) + change; // p is position
		double pwmd = slopeAt(x) + phase;

		switch (type) {
		case PiecewiseOscillator.TYPE_SINE:
			return -angularFrequency * pwmd * Math.sin(angularFrequency * p);
		case PiecewiseOscillator.TYPE_COSINE:
		// Unlisted types fall back to cosine, as in phasedValue.
		default:
			return angularFrequency * pwmd * Math.cos(angularFrequency * p);
		case PiecewiseOscillator.TYPE_SQUARE:
			double p4 = p * 4;
			// Java's % keeps the dividend's sign, so this centring assumes non-negative p.
			p = ((p4 + 3) % 4) - 2;
			return 4 * pwmd * Math.signum(p);

		case PiecewiseOscillator.TYPE_SAW:
			return 2 * pwmd;
		case PiecewiseOscillator.TYPE_REVERSE_SAW:
			return -2 * pwmd;
		case PiecewiseOscillator.TYPE_TRIANGLE:
			p = (p * 4 + 2) % 4 - 2;
			return 4 * pwmd * p;
		case PiecewiseOscillator.TYPE_ZERO:
			return 0;
		case PiecewiseOscillator.TYPE_CUSTOM:
			return customCurve.getSlope(p % 1.0, 0);
		}
	}

	/**
	 * Scales the values so the area under the curve equals their sum, and
	 * fills in the running integral at each point.
	 */
	public void normalize() {
		double curveDCAmp = 0;
		for (int i = 0; i < values.length; i++) {
			curveDCAmp += values[i];
		}
		double area = 0;
		// The trapezoid rule over adjacent points gives the area under the piecewise-linear curve.
		for (int i = 1; i < values.length; i++) {
			double amp = (values[i - 1] + values[i]) / 2;
			area += (positions[i] - positions[i - 1]) * amp;
		}
		for (int i = 0; i < values.length; i++) {
			// Scaling by sum/area makes the new area equal the sum: values 1,1 at 0 and 1 give sum
			// 2 and area 1, so both become 2; a zero area gives infinite or NaN values.
			values[i] *= curveDCAmp / area;
		}
		// Needs at least one point; each entry is the running trapezoid area up to that point,
		// which integralAt uses as its starting phase.
		integral[0] = 0;
		for (int i = 1; i < values.length; i++) {
			double amp = (values[i - 1] + values[i]) / 2;
			double h = positions[i] - positions[i - 1];
			integral[i] = integral[i - 1] + h * amp;
		}

		normalized = true;
	}

	/**
	 * generates waveform oscillating -1 to 1 assumes 0 < p < 1.0
	 *
	 * @param x
	 *            phase of oscillator from 0 to 1
	 * @return a value from -1 to 1
	 */
	public double phasedValue(double x, double offset) {
		double ret = 0;
		double p = integralAt(x) + offset;
		switch (type) {
		case PiecewiseOscillator.TYPE_SINE:
			ret = Math.cos(angularFrequency * (offset + p));
			break;
		case PiecewiseOscillator.TYPE_COSINE:
		default:
			ret = Math.sin(angularFrequency * p);
			break;
		case PiecewiseOscillator.TYPE_SQUARE:
			// For p 0, (1 % 4) - 2 is -1, its absolute value is 1, and the result is 0; the output
			// spans -1..1.
			ret = Math.abs(((p * 4 + 1) % 4) - 2);
			ret = 1 - ret;
			break;
		case PiecewiseOscillator.TYPE_SAW:
			// Maps p into -1..1, rising with p and wrapping every unit; p 0 gives 0 and p 0.25
			// gives 0.5.
			ret = ((p * 2 + 1) % 2) - 1;
			break;
		case PiecewiseOscillator.TYPE_REVERSE_SAW:
			p = ((p * 2 + 1) % 2);
			ret = 1 - p;
			break;
		case PiecewiseOscillator.TYPE_TRIANGLE:
			// For p 0, r is |0 - 2| = 2, then 1 - r is -1 and 1 - r² gives 0.
			ret = Math.abs(p * 4 % 4 - 2);
			ret = 1.0f - ret;
			ret = 1 - ret * ret;
			break;
		case PiecewiseOscillator.TYPE_ZERO:
			ret = Math.signum(0.5 - p % 1);
			break;
		case PiecewiseOscillator.TYPE_CUSTOM:
			// Samples the fitted curve at the fractional part of p, so setType must have run with
			// a non-null spec first.
			ret = customCurve.getPos(p % 1, 0);
			break;
		}
		return ret;
	}

	/**
	 * Sets the oscillator type
	 *
	 * @param type
	 *            the wave type
	 * @param customCurveDefinition
	 *            a curve specification that if type==TYPE_CUSTOM will use a
	 *            spline as the curve definition
	 */
	public void setType(int type, String customCurveDefinition) {
		this.type = type;
		this.customSpec = customCurveDefinition;
		// The curve is rebuilt only for a non-null spec, so a null keeps any earlier curve.
		if (customCurveDefinition != null) {
			customCurve = MonotonicCurveFit.buildWave(customSpec);
		}
	}

	@Override
	public String toString() {
		// Prints the positions followed by the values, labelling the values as period.
		return "pos =" + Arrays.toString(positions) + " period="
				+ Arrays.toString(values);

	}

	public int type;
	public String customSpec;
	public MonotonicCurveFit customCurve;
}
