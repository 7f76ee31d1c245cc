/*
 * A callback that takes a log entry's level, time, throwable and message.
 */
package unnamed;

public interface LogSink {
    void log(int level, long time, Throwable ex, String message);
}
