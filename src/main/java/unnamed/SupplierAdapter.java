/*
 * Provider whose get calls AdapterMapper.adapt every time, so this class caches nothing.
 */
package unnamed;

public final class SupplierAdapter implements Provider2 {
    public final AdapterMapper source;

    public SupplierAdapter(AdapterMapper holder) {
        this.source = holder;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static unnamed.SupplierAdapter of(AdapterMapper holder) {
        return new unnamed.SupplierAdapter(holder);
    }

    @Override
    public final Object get() {
        return this.source.adapt();
    }
}
