/*
 * Single-method callback that receives a numerator, a denominator and a float value.
 */
package unnamed;

public interface RatioListener {
    void onValueChanged(int numerator, int denominator, float value);
}
