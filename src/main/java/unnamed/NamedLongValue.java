/*
 * Long-valued GservicesFlag whose name and default value go straight to the superclass
 * constructor.
 */
package unnamed;

public final class NamedLongValue extends GservicesFlag<Long> {
    public NamedLongValue(String name, Long defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public final Object readFromProvider(String str) {
        Preconditions2.checkNotNull(null);
        Long defaultVal = (Long) defaultValue;
        throw null;
    }
}
