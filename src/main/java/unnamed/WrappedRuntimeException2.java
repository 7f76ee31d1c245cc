package unnamed;

public class WrappedRuntimeException2 extends RuntimeException {
    public WrappedRuntimeException2(@NonNullArg Throwable cause) {
        super(cause);
    }
}
