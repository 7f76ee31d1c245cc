/*
 * Immutable holder for three int values, each set once in the constructor.
 */
package unnamed;

public final class IntTriple3 {
    public final int first;
    public final int second;
    public final int third;

    public IntTriple3(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
