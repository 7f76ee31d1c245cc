package unnamed;

/**
 * Mutable holder of four Integers, each starting null.
 */
public final class IntegerQuad {

    @Nullable4
    public Integer first;

    @Nullable4
    public Integer second;

    @Nullable4
    public Integer third;

    @Nullable4
    public Integer fourth;
}
