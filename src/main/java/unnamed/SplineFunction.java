/*
 * Wraps a spline built from a list of numbers so it can be evaluated and differentiated as a
 * function. The values are placed at evenly spaced positions on [0, 1] and padded on both sides
 * with shifted copies before the curve is built.
 */
package unnamed;

import java.util.Arrays;

public class SplineFunction extends FunctionBase {
    public SplineCurve spline;
    public static final boolean DEBUG = false;

    /**
     * Parses comma-separated numbers between the first "(" and the ")" after the last comma. At
     * least two values are required.
     */
    public SplineFunction(String x) {
        expression = x;
        int id1 = x.indexOf("(");
        int id2 = x.indexOf(",", id1 + 1);
        int id3 = 0;
        // Half the string length bounds the count, since each value takes at least one digit plus
        // a separator.
        double[] ar = new double[x.length() / 2];
        while (id2 != -1) {
            ar[id3] = Double.parseDouble(x.substring(id1 + 1, id2).trim());
            id1 = id2;
            id2 = x.indexOf(",", id1 + 1);
            id3++;
        }
        // The last value runs from the final comma, or from the opening parenthesis when there is
        // none, to the next ')'.
        id2 = x.indexOf(")", id1 + 1);
        ar[id3] = Double.parseDouble(x.substring(id1 + 1, id2).trim());
        // Trims the array to the id3 + 1 values actually parsed.
        ar = Arrays.copyOf(ar, id3 + 1);
        spline = buildSpline(ar);
    }

    public static SplineCurve fromString(String s) {
        String[] ar = s.split("\\s+");
        int n = ar.length;
        double[] ar2 = new double[n];
        for (int i = 0; i < n; i++) {
            ar2[i] = Double.parseDouble(ar[i]);
        }
        return buildSpline(ar2);
    }

    public static SplineCurve buildSpline(double[] data) {
        // For n values there are 3n - 2 knots: the originals at indices off to 2·off, n - 1 raised
        // and right-shifted copies after them, and n - 1 lowered and left-shifted copies before
        // them. Example: three values give off = 2, dx = 0.5 and x positions -1, -0.5, 0, 0.5, 1,
        // 1.5, 2.
        int nKnots = data.length * 3 - 2;
        double[][] c = new double[nKnots][1];
        double[] t = new double[nKnots];
        final int off = data.length - 1;
        double dx = 1.0 / off;
        for (int i = 0; i < data.length; i++) {
            c[i + off][0] = data[i];
            t[i + off] = i * dx;

            if (i > 0) {
                c[2 * off + i][0] = data[i] + 1;
                t[2 * off + i] = i * dx + 1;
                c[i - 1][0] = data[i] - 1 - dx;
                t[i - 1] = i * dx + -1 - dx;
            }
        }
        SplineCurve c1 = new SplineCurve(t, c);

        // Prints the curve's values at both ends to standard output on every build.
        System.out.println(" 0 " + c1.evaluate(0.0, 0));
        System.out.println(" 1 " + c1.evaluate(1.0, 0));

        return c1;
    }

    @Override
    public double valueAt(double x) {
        // Index 0 selects the single column stored for each knot.
        return spline.evaluate(x, 0);
    }

    @Override
    public double derivativeAt(double x) {
        return spline.derivative(x, 0);
    }

}
