/*
 * Abstract source of a millisecond value that subclasses supply through getMillis.
 */
package unnamed;

/**
 * 时间源
 */
public abstract class TimeSource2 {
    public abstract long getMillis();
}
