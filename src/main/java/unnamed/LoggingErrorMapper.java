/*
 * Maps a Throwable to an empty byte array after logging it with code 15309; non-Throwable input
 * fails the cast.
 */
package unnamed;

public final class LoggingErrorMapper implements Mapper {
    public final TraceLogger logger;

    public LoggingErrorMapper(TraceLogger traceLogger) {
        this.logger = traceLogger;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        this.logger.logThrowable(15309, th);
        return new byte[0];
    }
}
