/*
 * Declares a two-method start and stop callback contract for implementers.
 */
package unnamed;

public interface Callbacks3 {
    void onStart();

    void onStop();
}
