/*
 * Base class for functions of ComplexValue arguments that routes each call by argument count to
 * overridable real-valued hooks. evaluate sends zero to two arguments to applyNoArgs, applyUnary
 * or applyBinary and larger counts to evaluateN. Each route checks the count against getArgCount
 * and yields NaN when any argument has a nonzero imaginary part. Subclasses override only the
 * evaluate hooks they support, since the defaults throw ArgumentCountException. getDerivative
 * builds a DerivativeFunction the first time and caches it unless one was set.
 */
package unnamed;

public abstract class MathFunction {
  public String name;
  public MathFunction derivative = null;

  public ComplexValue evaluate(ComplexValue[] args) {
    switch (args.length) {
      case 0:
          return applyNoArgs();
      case 1:
          return applyUnary(args[0]);
      case 2:
          return applyBinary(args[0], args[1]);
      default:
          // The count is checked before any argument is read. The loop runs from the last argument
          // and stops at the first complex one: for (1, 2i, 3) it stores 3, then returns NaN at
          // 2i.
          checkArgCount(args.length);
          double[] argValues = new double[args.length];
          for (int i = args.length - 1; i >= 0; i--) {
              ComplexValue arg = args[i];
              if (arg.imag != 0.0d) {
                  return new ComplexValue(Double.NaN, 0.0d);
              }
              argValues[i] = arg.real;
          }
          return new ComplexValue(evaluateN(argValues), 0.0d);
  }
  }

  public abstract int getArgCount();

  public void checkArgCount(int setArgCount) throws ArgumentCountException {
      if (getArgCount() != setArgCount) {
          throw new ArgumentCountException("Expected " + getArgCount() + " arguments, got " + setArgCount);
      }
  }

  public double evaluateNoArgs() {
      throw new ArgumentCountException(0);
  }

  public double evaluateUnary(double arg) {
      throw new ArgumentCountException(1);
  }

  /**
   * Only lengths zero to two reach a hook, so a function taking three or more arguments must
   * override this method.
   */
  public double evaluateN(double[] args) {
      switch (args.length) {
          case 0:
              return evaluateNoArgs();
          case 1:
              return evaluateUnary(args[0]);
          case 2:
              return evaluateBinary(args[0], args[1]);
          default:
              throw new ArgumentCountException(args.length);
      }
  }

  public double evaluateBinary(double arg1, double arg2) {
      throw new ArgumentCountException(2);
  }

  public ComplexValue applyUnary(ComplexValue arg) {
      checkArgCount(1);
      return new ComplexValue(arg.imag == 0.0d ? evaluateUnary(arg.real) : Double.NaN, 0.0d);
  }

  public ComplexValue applyBinary(ComplexValue arg1, ComplexValue arg2) {
      checkArgCount(2);
      return new ComplexValue((arg1.imag == 0.0d && arg2.imag == 0.0d) ? evaluateBinary(arg1.real, arg2.real) : Double.NaN, 0.0d);
  }

  public ComplexValue applyNoArgs() {
      checkArgCount(0);
      return new ComplexValue(evaluateNoArgs(), 0.0d);
  }

  public MathFunction getDerivative() {
      // A cached or set derivative is reused; setting null makes the next call build a new one.
      if (derivative == null) {
          derivative = new DerivativeFunction(this);
      }
      return derivative;
  }

  public void setDerivative(MathFunction derivative) {
      this.derivative = derivative;
  }
  }
