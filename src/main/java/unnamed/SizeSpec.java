/*
 * Immutable value that pairs an int index with a float weight and ratio.
 */
package unnamed;

public class SizeSpec {
    public final int index;
    public final float weight;
    public final float ratio;

    public SizeSpec(int index, float weight, float ratio) {
        this.index = index;
        this.weight = weight;
        this.ratio = ratio;
    }
}
