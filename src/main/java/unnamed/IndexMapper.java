/*
 * Converts an index, finds an index for a float value and reports a size.
 */
package unnamed;

public interface IndexMapper {

    int mapIndex(int district);

    int indexOfValue(float percent);

    int size();
}
