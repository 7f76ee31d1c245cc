/*
 * Builds a BytesTransform for a keyset handle. The handle's descriptor names a key type, and the
 * registry's factory for that type and BytesTransform creates the primitive from the descriptor's
 * parameters. The result is passed to this class's constructor together with the output and legacy
 * prefixes taken from the same descriptor.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class HybridEncryptWrapper implements BytesTransform {
    public HybridEncryptWrapper(BytesTransform primitive,
                                final byte[] outputPrefix,
                                final byte[] legacyPrefix) {
    }
    public static BytesTransform create(
            final KeysetHandle handle) throws GeneralSecurityException {
        KeyDescriptor customKeyParams = handle.getDescriptor(KeyAccessProvider.create());
        Registry registry = Registry.getInstance();
        BytesTransform transform = (BytesTransform) registry.getFactory(customKeyParams.getKeyType(), BytesTransform.class).create(customKeyParams.getParameters());
        return new HybridEncryptWrapper(transform, KeyPrimitives.getOutputPrefix(customKeyParams), KeyPrimitives.getLegacyPrefix(customKeyParams));
    }

    @Override
    public final byte[] transform(byte[] bytes) throws GeneralSecurityException {
        throw null;
    }
}
