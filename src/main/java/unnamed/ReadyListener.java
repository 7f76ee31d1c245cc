/*
 * Single-method callback interface; onReady takes no arguments and returns nothing.
 */
package unnamed;

public interface ReadyListener {
    void onReady();
}
