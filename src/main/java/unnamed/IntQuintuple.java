package unnamed;

/**
 * Immutable holder of five ints with no checks, equals or hashCode.
 */
public final class IntQuintuple {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final int fifth;

    public IntQuintuple(int i, int i2, int i3, int i4, int i5) {
        this.first = i;
        this.second = i2;
        this.third = i3;
        this.fourth = i4;
        this.fifth = i5;
    }
}
