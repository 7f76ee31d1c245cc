/*
 * A mutable box for one long, so code holding the same reference can update it.
 */
package unnamed;

public final class ValueHolder {
    public long value;
}
