/*
 * A single callback method, with no arguments and no result.
 */
package unnamed;

public interface ResultListener7 {
    void onComplete();
}
