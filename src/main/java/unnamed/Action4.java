/*
 * Callback that takes no arguments and returns nothing, run through invoke.
 */
package unnamed;

public interface Action4 {
    public void invoke();
}
