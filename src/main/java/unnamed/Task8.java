/*
 * Task with no arguments and no result, performed by calling run.
 */
package unnamed;

public interface Task8 {
    void run();
}
