/*
 * Single-method callback interface whose onComplete takes no arguments and returns nothing.
 */
package unnamed;

public interface Callback4 {
    void onComplete();
}
