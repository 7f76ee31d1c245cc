/*
 * Builds an oscillating attribute from keyframe points. Callers add points with addPoint or
 * addPointWithTarget; setup then sorts them by frame, loads them into a CycleOscillator, and fits
 * a spline over them. getValue and interpolate read the oscillator at a fraction. DefaultKey and
 * PathRotate write getValue into a LayoutState property found by an id looked up from the
 * attribute name, and PathRotate can also add it to the heading of a direction vector.
 * TripleSorter and PairSorter are stack-based quicksorts that reorder int keys together with
 * parallel float arrays.
 */
package unnamed;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public abstract class KeyCycle {

    public static final String TAG = "KeyCycleOscillator";
    /**
     * Shape of the most recently added point; it becomes the CycleOscillator type in setup.
     */
    public int mode = 0;
    public String type;
    public String label = null;
    public SplineCurve2 curve;

    /**
     * Keeps the last ease passed that was not -1; a value of 1 makes isRelative return true.
     */
    public int transitionEase = 0;
    public CycleOscillator oscillator;

    public ArrayList<KeyPoint> points = new ArrayList<KeyPoint>();

    /**
     * Only the exact, case-sensitive text "pathRotate" selects PathRotate, and a null type throws
     * here. Only the subclass attribute field is set, so type stays null until setType is called.
     */
    public static KeyCycle create(String type) {
        if (type.equals("pathRotate")) {
            return new PathRotate(type);
        }
        return new DefaultKey(type);
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Reads CycleOscillator.getVelocity, so it needs setup to have run with at least one point;
     * otherwise oscillator is still null.
     */
    public float getValue(float fraction) {
        return (float) oscillator.getVelocity(fraction);
    }

    public SplineCurve2 getCurve() {
        return curve;
    }

    /**
     * Uses CycleOscillator.getPosition, which mixes the spline's slope columns with its position
     * columns.
     */
    public float interpolate(float fraction) {
        return (float) oscillator.getPosition(fraction);
    }

    public void addPoint(
            int position,
            int shape,
            String label,
            int ease,
            float value,
            float p1,
            float p2,
            float hPos) {
        points.add(new KeyPoint(position, value, p1, p2, hPos));
        // -1 keeps the earlier ease. Shape and label are overwritten on each call, so the last
        // point added decides them for the whole cycle.
        if (ease != -1) {
            transitionEase = ease;
        }
        mode = shape;
        this.label = label;
    }

    public void setTarget(Object v) {}

    public void addPointWithTarget(
            int position,
            int shape,
            String label,
            int ease,
            float value,
            float p1,
            float p2,
            float hPos,
            Object view) {
        points.add(new KeyPoint(position, value, p1, p2, hPos));
        if (ease != -1) {
            transitionEase = ease;
        }
        mode = shape;
        // setTarget does nothing in this class and only acts where a subclass overrides it.
        setTarget(view);
        this.label = label;
    }

    public void applyTo(LayoutState layout, float time) {}

    public void setup(float totalPathTime) {
        final int count = points.size();
        // With no points, oscillator and curve stay null, and later value reads fail.
        if (count == 0) {
            return;
        }
        // Sorting by frame makes the oscillator times rise with the index. Collections.sort is
        // stable, so points with equal frames keep the order in which they were added.
        Collections.sort(
                points,
                new Comparator<KeyPoint>() {
                    @Override
                    public int compare(KeyPoint o1, KeyPoint o2) {
                        return Integer.compare(o1.frame, o2.frame);
                    }
                });

        double[] time = new double[count];
        double[][] values = (double[][]) Array.newInstance(double.class, count, 3);
        oscillator = new CycleOscillator(mode, label, transitionEase, count);

        // the points are weight, value position
        int i = 0;
        for (KeyPoint kp : points) {
            // The knots of this curve come from each point's value scaled by 0.01 (a value of 50
            // gives 0.5), while the oscillator below receives the frame.
            time[i] = kp.value * .01;
            values[i][0] = kp.weight;
            values[i][1] = kp.velocity;
            values[i][2] = kp.acceleration;
            // setPoint stores frame/100 as the time, then the value, velocity, acceleration and
            // weight of the point, in that order.
            oscillator.setPoint(i, kp.frame, kp.value, kp.velocity, kp.acceleration, kp.weight);
            i++;
        }
        oscillator.setup(totalPathTime);
        curve = SplineCurve2.create(0, time, values);
    }

    public boolean isRelative() {
        return (transitionEase == 1);
    }

    @Override
    public String toString() {
        String str = type;
        DecimalFormat df = new DecimalFormat("##.##");
        for (KeyPoint kp : points)
        {
            // Each point appears as "[frame , weight] ", with the weight shown to at most two
            // decimals; frame 50 and weight 1.5 give "[50 , 1.5] ".
            str += "[" + kp.frame + " , " + df.format(kp.weight) + "] ";
        }
        return str;
    }

    // **********************************************************************************
    public static class KeyPoint {
        public int frame;
        public float weight;
        public float velocity;
        public float value;
        public float acceleration;

        /**
         * The arguments are stored as follows: p1 goes to velocity, p2 to acceleration, and hPos
         * to weight.
         */
        public KeyPoint(int f, float v, float p1, float p2, float hPos) {
            frame = f;
            weight = hPos;
            velocity = p1;
            value = v;
            acceleration = p2;
        }
    }

    public static class DefaultKey extends KeyCycle {
        public String attribute;
        public int attributeId;

        public DefaultKey(String attribute) {
            this.attribute = attribute;
            // The id is looked up once here, and every later applyTo reuses it.
            attributeId = IdLookup.getId(attribute);
        }

        @Override
        public void applyTo(LayoutState layout, float currentTime) {
            // Writes the oscillator value at currentTime, so setup must have run first.
            layout.setFloatProperty(attributeId, getValue(currentTime));
        }
    }

    public static class PathRotate extends KeyCycle {
        public String attribute;
        public int attributeId;

        public PathRotate(String attribute) {
            this.attribute = attribute;
            attributeId = IdLookup.getId(attribute);
        }

        @Override
        public void applyTo(LayoutState layout, float currentTime) {
            layout.setFloatProperty(attributeId, getValue(currentTime));
        }

        /**
         * Sets the rotation to the heading of (dx, dy) in degrees plus the cycle value. With dx =
         * 1, dy = 1 and a value of 10, the rotation is 45 + 10 = 55.
         */
        public void applyRotation(LayoutState layout, float t, double dx, double dy) {
            float velocity = getValue(t);
            float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
            layout.setRotation(velocity + angle);
        }
    }

    /**
     * Sorts int keys in place and swaps the two float arrays at the same indexes, so each row
     * stays aligned with its key.
     */
    public static class TripleSorter {
        public static void swap(int[] arr, float[] data, float[] data2, int i, int j) {
            // swap elements
            int temp = arr[i];
            arr[i] = arr[j];
            arr[j] = temp;

            float dataTmp = data[i];
            data[i] = data[j];
            data[j] = dataTmp;

            dataTmp = data2[i];
            data2[i] = data2[j];
            data2[j] = dataTmp;
        }

        /**
         * Partitions the slice around its last element; data and data2 are moved along with
         * the indexes.
         */
        public static int partition(
                int[] arr, float[] data, float[] data2, int low, int high) {

            // Lomuto scheme: keys less than or equal to the pivot collect to the left. For
            // [3,1,2], 1 moves to index 0, then the pivot 2 is swapped into index 1, giving
            // [1,2,3] and a return value of 1.
            int pivot = arr[high]; // pivot
            int i = low; // Index of smaller element
            for (int j = low; j < high; j++) {
                // If current element is smaller than or
                // equal to pivot
                if (arr[j] <= pivot) {

                    swap(arr, data, data2, i, j);
                    i++;
                }
            }

            swap(arr, data, data2, i, high);

            return i;
        }

        public static void quickSort(int[] arr, float[] data, float[] data2, int low, int high) {
            // Ranges go on this array instead of the call stack. Each range is pushed high first,
            // so popping gives low first.
            int[] stack = new int[arr.length + 10];

            // ranges are kept on the stack as (high, low) pairs
            int top = 0;

            // first range to evaluate
            stack[top++] = high;
            stack[top++] = low;
            //  work through the stack to replace recursive algorithm
            while (top > 0) {

                // get next range to evaluate
                low = stack[--top];
                high = stack[--top];

                // Ranges with at most one element, including an empty p-1 < low side, are dropped
                // without partitioning.
                if (low < high) {
                    // partition the array
                    int p = partition(arr, data, data2, low, high);

                    // left side of the pivot
                    stack[top++] = p - 1;
                    // For [3,1,2] the pivot lands at 1, and the pushed ranges (0,0) and (2,2) are
                    // then both dropped at the check above.
                    stack[top++] = low;

                    // right side of the pivot, evaluated next
                    stack[top++] = high;
                    stack[top++] = p + 1;
                }
            }
        }
    }

    /**
     * Same iterative quicksort and partition as TripleSorter, carrying a single float array along
     * with the keys.
     */
    public static class PairSorter {
        public static void swap(int[] arr, float[] data, int i, int j) {
            // swap elements
            int temp = arr[i];
            arr[i] = arr[j];
            arr[j] = temp;

            float dataTmp = data[i];
            data[i] = data[j];
            data[j] = dataTmp;
        }

        public static int partition(int[] arr, float[] data, int low, int high) {

            int pivot = arr[high]; // pivot
            int i = low; // Index of smaller element
            for (int j = low; j < high; j++) {
                // If current element is smaller than or
                // equal to pivot
                if (arr[j] <= pivot) {

                    swap(arr, data, i, j);
                    i++;
                }
            }
            swap(arr, data, i, high);
            return i;
        }

        // arr[] --> Array to be sorted,
        // low  --> Starting index,
        // high  --> Ending index
        public static void quickSort(int[] arr, float[] data, int low, int high) {
            int[] stack = new int[arr.length + 10];

            // ranges are kept on the stack as (high, low) pairs
            int top = 0;

            // first range to evaluate
            stack[top++] = high;
            stack[top++] = low;
            //  work through the stack to replace recursive algorithm
            while (top > 0) {

                // get next range to evaluate
                low = stack[--top];
                high = stack[--top];

                if (low < high) {
                    // partition the array
                    int p = partition(arr, data, low, high);

                    // left side of the pivot
                    stack[top++] = p - 1;
                    stack[top++] = low;

                    // right side of the pivot, evaluated next
                    stack[top++] = high;
                    stack[top++] = p + 1;
                }
            }
        }
    }

    /**
     * Holds per-point arrays filled by setPoint. setup then feeds the point values to a
     * PiecewiseOscillator and fits a spline over the other three columns; getPosition and
     * getVelocity combine the two at a fraction.
     */
    public static class CycleOscillator {
        public static final String TAG = "CycleOscillator";
        public static final int UNSET = -1;

        public int type;
        public SplineCurve2 curveFit;
        public final int ease;

        /**
         * Spline output buffer, created in setup with point count + 2 slots; getSlope returns its
         * velocity column from the last evaluation.
         */
        public double[] values;
        public float[] targetValues;
        public float[] pointValues;
        public float[] values2;
        public float[] values3;
        // allocated per point but not read
        public float[] spareValues;
        /**
         * Slope buffer for getPosition, created in setup, so reading values before setup fails on
         * null.
         */
        public double[] tempValues;
        public float totalTime;
        public double[] time;
        public final int indexValue = 0;
        public final int indexVelocity = 1;
        public final int indexAcceleration = 2;

        public PiecewiseOscillator engine = new PiecewiseOscillator();

        /**
         * size fixes the length of every per-point array, so setPoint indexes must be below it.
         */
        public CycleOscillator(int type, String path, int ease, int size) {
            engine.setType(type, path);
            this.type = type;
            this.ease = ease;
            targetValues = new float[size];
            time = new double[size];
            pointValues = new float[size];
            values2 = new float[size];
            values3 = new float[size];
            spareValues = new float[size];
        }

        public double getSlope() {
            return values[indexVelocity];
        }

        /**
         * With a spline, tempValues takes the slopes and values takes the positions at t. The
         * result is slope[0] + phase × slope[2] + evaluate × position[2], where the phase and
         * evaluate terms come from the engine using position[1].
         */
        public double getPosition(float t) {
            if (curveFit != null) {
                curveFit.getSlope(t, tempValues);
                curveFit.getPosition(t, values);
            } else {
                tempValues[indexValue] = 0;
                tempValues[indexVelocity] = 0;
                tempValues[indexAcceleration] = 0;
            }
            double p = engine.phasedValue(t, values[indexVelocity]);
            double v = engine.evaluate(t, values[indexVelocity], tempValues[indexVelocity]);
            return tempValues[indexValue]
                    + p * tempValues[indexAcceleration]
                    + v * values[indexAcceleration];
        }

        /**
         * With two or more points the three columns come from the spline at t. With a single point
         * they come from that point's stored columns, in the same order setup gives the spline.
         */
        public double getVelocity(float t) {
            if (curveFit != null) {
                curveFit.getPosition(t, values);
            } else {
                values[0] = values2[0];
                values[1] = values3[0];
                values[2] = targetValues[0];
            }

            double phase = engine.phasedValue(t, values[indexVelocity]);

            // Offset plus the phased wave scaled by the third column. For example, an offset of 1,
            // a phase of 0.5 and a third column of 2 give 2.
            return values[indexValue] + phase * values[indexAcceleration];
        }

        public void setPoint(int i, int frame, float v1, float v2, float v3, float v4) {
            // A frame of 25 becomes time 0.25, so frames 0 to 100 cover the unit range.
            time[i] = frame / 100.0;
            pointValues[i] = v1;
            values2[i] = v2;
            values3[i] = v3;
            targetValues[i] = v4;
        }

        public void setup(float totalTime) {
            this.totalTime = totalTime;
            double[][] sp = (double[][]) Array.newInstance(double.class, time.length, 3);
            tempValues = new double[this.targetValues.length + 2];
            values = new double[this.targetValues.length + 2];
            // The engine's points are extended to span 0 to 1 using the first and last point
            // values. For points at 0.2 and 0.8, the engine gets points at 0, 1, 0.2 and 0.8.
            if (time[0] > 0) {
                engine.addPoint(0, pointValues[0]);
            }
            int last = time.length - 1;
            if (time[last] < 1) {
                engine.addPoint(1, pointValues[last]);
            }
            for (int i = 0; i < sp.length; i++) {
                sp[i][indexValue] = values2[i];
                sp[i][indexVelocity] = values3[i];
                sp[i][indexAcceleration] = targetValues[i];
                float value = pointValues[i];
                engine.addPoint(this.time[i], value);
            }

            engine.normalize();
            // A spline needs at least two knots; a single point leaves curveFit null, and
            // getVelocity then uses that point's own columns.
            if (time.length > 1) {
                curveFit = SplineCurve2.create(0, time, sp);
            } else {
                curveFit = null;
            }
        }
    }
}
