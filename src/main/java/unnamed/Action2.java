/*
 * Callback contract with one method, perform, taking no arguments and returning nothing.
 */
package unnamed;

public interface Action2 {
    void perform();
}
