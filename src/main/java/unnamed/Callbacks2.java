/*
 * Callback interface with two no-argument notifications, onStart and onStop.
 */
package unnamed;

public interface Callbacks2 {
    void onStart();
    void onStop();
}
