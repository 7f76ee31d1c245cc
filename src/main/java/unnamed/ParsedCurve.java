/*
 * Curve built from a text description, with shape and upper taken from its first two
 * comma-separated arguments. Both mappings are split into two rational pieces at x equal to upper.
 * evaluate uses the low form and evaluateInverse uses the high form.
 */
package unnamed;

public class ParsedCurve extends Curve
{
  public double shape;
  public double upper;
  public double startValue;
  public static final boolean DEBUG_ENABLED = false;

  /**
   * desc must contain a '(' followed by at least two commas. For example, "c(2, 0.5, 0)" gives
   * shape 2 and upper 0.5. Without the second comma, substring throws
   * StringIndexOutOfBoundsException.
   */
  public ParsedCurve(String desc)
  {
    expression = desc;
    int start = desc.indexOf('(');
    int end = desc.indexOf(',', start);
    // Both numbers are trimmed before parsing, so spaces around them are allowed. Any other text
    // makes parseDouble throw NumberFormatException.
    shape = Double.parseDouble(desc.substring(start + 1, end).trim());
    start = end + 1;
    end = desc.indexOf(',', start);
    upper = Double.parseDouble(desc.substring(start, end).trim());
  }

  @Override
  public double evaluate(double x)
  {
    return evaluateLow(x);
  }

  @Override
  public double evaluateInverse(double xp)
  {
    return evaluateHigh(xp);
  }

  public final double evaluateHigh(double xp)
  {
    if (xp < upper)
    {
      return (shape * upper * upper) / ((xp + ((upper - xp) * shape)) * (((upper - xp) * shape) + xp));
    }
    else
    {
      return (shape * (upper - 1) * (upper - 1)) / ((-shape * (upper - xp) - xp + 1) * (-shape * (upper - xp) - xp + 1));
    }
  }

  public final double evaluateLow(double x)
  {
    if (x < upper)
    {
      // With shape 2 and upper 0.5, x = 0.25 gives 0.125 / (0.25 + 0.5), which is about 0.167.
      return (upper * x) / (x + (shape * (upper - x)));
    }
    else
    {
      return ((1 - upper) * (x - 1)) / ((1 - x) - (shape * (upper - x)));
    }
  }
}
