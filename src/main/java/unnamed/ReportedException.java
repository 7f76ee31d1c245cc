/*
 * ThrowableWrapper subtype created either with no arguments or around a given cause.
 */
package unnamed;

public final class ReportedException extends ThrowableWrapper {

    public ReportedException() {
    }

    public ReportedException(Throwable th) {
        super(th);
    }
}
