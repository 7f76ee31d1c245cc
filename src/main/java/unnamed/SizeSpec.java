package unnamed;

public class SizeSpec {
    public final int index;
    public final float weight;
    public final float ratio;

    public SizeSpec(int i, float f, float f2) {
        this.index = i;
        this.weight = f;
        this.ratio = f2;
    }
}
