/*
 * Mapper that casts its input to Throwable, logs it under code 20309, then returns an empty byte
 * array.
 */
package unnamed;

public final class ExceptionReporter implements Mapper {
    public final TraceLogger logger;

    public ExceptionReporter(TraceLogger logger) {
        this.logger = logger;
    }

    @Override
    public final Object apply(Object obj) {
        this.logger.logThrowable(20309, (Throwable) obj);
        return new byte[0];
    }
}
