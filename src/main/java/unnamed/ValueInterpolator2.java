/*
 * An interface for a float value that can be applied, interpolated and formatted, and that reports
 * whether it is enabled.
 */
package unnamed;

public interface ValueInterpolator2 {
    public float getValue();
    public String formatValue(String where, float val);

    public float apply(float unmapped);
    public boolean isEnabled();

    public float getInterpolation(float progression);
}
