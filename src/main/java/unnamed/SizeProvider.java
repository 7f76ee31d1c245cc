/*
 * Read access to three int values: a count, an offset and a length.
 */
package unnamed;

public interface SizeProvider {
    int getCount();

    int getOffset();

    int getLength();
}
