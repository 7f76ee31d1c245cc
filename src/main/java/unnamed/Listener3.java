/*
 * Callback interface whose single method receives an Event4 object.
 */
package unnamed;

public interface Listener3 {
    void onEvent(Event4 e);
}
