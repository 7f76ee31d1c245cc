/*
 * Defines a flag entry with a Float default, passing its key and default value straight to
 * GservicesFlag's constructor.
 */
package unnamed;

public final class FloatEntry extends GservicesFlag {
    public FloatEntry(String key, Float defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public final Object readFromProvider(String key) {
        LogSink.checkNotNull(null);
        Float value = (Float)this.defaultValue;
        throw null;
    }
}
