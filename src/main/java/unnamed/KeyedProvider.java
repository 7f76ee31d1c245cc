package unnamed;

import java.security.GeneralSecurityException;

/**
 * Obtains keys by name from a ProviderFactory, passing null as the factory's second argument.
 */
public final class KeyedProvider implements KeyProvider2 {
    public final ProviderFactory keyStore;

    public KeyedProvider(ProviderFactory providerFactory, byte[] bArr) {
        this.keyStore = providerFactory;
    }

    @Override // unnamed.KeyProvider2
    public final Object getKey(String str) throws GeneralSecurityException {
        return this.keyStore.create(str, null);
    }
}
