/*
 * Exposes one shared object that returns true under three types: a no-argument result callable,
 * and a one-argument function that ignores its input.
 */
package unnamed;

public final class ConstantFunctions {
    public ConstantFunctions() {
        // Any attempt to instantiate fails, so the class serves only as a holder for its
        // constants.
        throw new AssertionError("No instances.");
    }

    public static final ConstantCallable<Boolean>
            TRUE_CALLABLE = new ConstantCallable<>(true);

    @SuppressWarnings("unchecked")
    public static final ResultCallable<Boolean>
            TRUE_SUPPLIER = (ResultCallable<Boolean>) (ResultCallable<?>) TRUE_CALLABLE;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Func1<Object, Boolean>
            TRUE_FUNCTION = (Func1) TRUE_SUPPLIER;

    /**
     * Both call forms return the same stored value, so one instance can serve either interface.
     */
    public static final class ConstantCallable<T> implements Func1<Object, T>, ResultCallable<T> {
        public final T constant;

        public ConstantCallable(T value) {
            this.constant = value;
        }

        @Override
        public T call(Object ignored) {
            return constant;
        }

        @Override
        public T call() {
            return constant;
        }
    }
}
