/*
 * Extends ActivityCallbacks with one extra onTrigger callback.
 */
package unnamed;

public interface Trigger2 extends ActivityCallbacks {

    void onTrigger();
}
