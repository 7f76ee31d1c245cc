/*
 * Mapper that logs its input as a Throwable under code 20308 and returns ProtoMessage5's default
 * instance as the result.
 */
package unnamed;

public final class ErrorLoggingFunction implements Mapper {
    public final TraceLogger logger;

    public ErrorLoggingFunction(TraceLogger logger) {
        this.logger = logger;
    }

    public final Object apply(Object obj) {
        this.logger.logThrowable(20308, (Throwable) obj);
        return ProtoMessage5.getDefaultInstance();
    }
}
