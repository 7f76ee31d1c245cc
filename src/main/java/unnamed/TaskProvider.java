/*
 * Supplies the TaskQueue that callers submit work to.
 */
package unnamed;

public interface TaskProvider {
    TaskQueue getQueue();
}
