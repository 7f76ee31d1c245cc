/*
 * Holds one int index, set once at construction.
 */
package unnamed;

/**
 * Holds an index value.
 */
public final class IndexHolder<R extends Result2> {
    public final int index;

    public IndexHolder(final int index) {
        super();
        this.index = index;
    }
}
