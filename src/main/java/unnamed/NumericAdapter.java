/*
 * Single-argument math function that forwards evaluateUnary to a delegate, which an
 * ExpressionParser creates when the object is constructed.
 */
package unnamed;

public class NumericAdapter extends MathFunction {

    public MathFunction delegate;
    public ExpressionParser factory = new ExpressionParser();

    @Override
    public double evaluateUnary(double v) {
        return delegate.evaluateUnary(v);
    }

    @Override
    public int getArgCount() {
        return 1;
    }

    public NumericAdapter() {
        // On a ParseException the error is printed and delegate stays null.
        try {
            delegate = factory.parse("");
        } catch (ParseException e) {
            System.out.println("" + e);
        }
    }
}
