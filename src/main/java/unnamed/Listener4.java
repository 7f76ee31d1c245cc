/*
 * Base listener with empty message and event hooks, so subclasses override only the ones they
 * need.
 */
package unnamed;

public abstract class Listener4 {
    public void onMessage(@rx String message) {
    }

    public void onEvent(@rx AdLoader3 event) {
    }
}
