/*
 * Receiver of a float scale and an int index, each set separately.
 */
package unnamed;

public interface ValueListener {
    void setScale(float f);

    void setIndex(int i);
}
