/*
 * Callback interface with a single method that receives an untyped event object.
 */
package unnamed;

public interface Listener6 {
    void onEvent(Object event);
}
