/*
 * Each get call takes the source's value as a RawValue and returns a new ValueWrapper around it. A
 * value of any other type throws ClassCastException.
 */
package unnamed;

public final class WrappingSupplier implements Provider2 {
    public final DualTyped source;

    public WrappingSupplier(DualTyped source) {
        this.source = source;
    }

    public static WrappingSupplier of(DualTyped source) {
        return new WrappingSupplier(source);
    }

    @Override
    public final Object get() {
        RawValue rv = (RawValue) source.get();
        return new ValueWrapper(rv);
    }
}
