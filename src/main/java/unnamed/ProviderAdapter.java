package unnamed;

import androidx.annotation.Nullable;

/**
 * Adapts a ValueHolder2 to Provider2, so each get() returns the holder's current value, possibly
 * null, without caching it.
 */
public final class ProviderAdapter implements Provider2 {
    public final ValueHolder2 provider;

    public ProviderAdapter(ValueHolder2 provider) {
        this.provider = provider;
    }

    public static ProviderAdapter create(ValueHolder2 injector) {
        return new ProviderAdapter(injector);
    }

    @Nullable
    public final Metadata3 getRecord() {
        return provider.getValue();
    }

    @Override
    @Nullable
    public final Object get() {
        return getRecord();
    }
}
