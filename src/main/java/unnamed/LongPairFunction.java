/*
 * Single-method interface mapping a pair of floats to a long.
 */
package unnamed;

public interface LongPairFunction {
    long compute(float x, float y);
}
