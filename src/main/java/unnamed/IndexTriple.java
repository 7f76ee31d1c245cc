/*
 * Groups three final int fields that are set once by the constructor and read directly.
 */
package unnamed;

/**
 * Three immutable int values.
 */
public final class IndexTriple {
    public final int first;
    public final int second;
    public final int third;

    public IndexTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
