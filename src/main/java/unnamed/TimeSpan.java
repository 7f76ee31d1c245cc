/*
 * Concrete TimeSpanBase that hands all five long values to the base constructor unchanged.
 */
package unnamed;

public final class TimeSpan extends TimeSpanBase {

    public TimeSpan(long span, long scale, long second, long offset, long nsecs) {
        super(span, scale, second, offset, nsecs);
    }
}
