/*
 * Command interface with one execute method that takes nothing and returns nothing.
 */
package unnamed;

public interface Task5 {
    void execute();
}
