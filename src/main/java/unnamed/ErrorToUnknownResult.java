/*
 * Maps any failure to ResultStatus.RESULT_UNKNOWN and ignores the error itself; the stateless
 * shared INSTANCE serves every caller.
 */
package unnamed;

public final class ErrorToUnknownResult implements Mapper {
    public static final ErrorToUnknownResult INSTANCE = new ErrorToUnknownResult();

    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        return ResultStatus.RESULT_UNKNOWN;
    }
}
