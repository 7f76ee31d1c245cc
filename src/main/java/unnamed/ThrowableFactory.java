package unnamed;

/**
 * Self-bounded type: T must be a Throwable that is also a factory of T.
 */
@Internal4
public interface ThrowableFactory<T extends Throwable & ThrowableFactory<T>> {
    @Nullable2
    T createThrowable();
}
