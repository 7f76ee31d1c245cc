/*
 * Base for tasks that carry a timestamp and a priority and run through execute.
 */
package unnamed;

public abstract class TimedTask extends TaskBase {

    public long timestamp;
    public int priority;

    public abstract void execute();

}
