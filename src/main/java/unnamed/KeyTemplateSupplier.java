/*
 * Shared stateless callable that builds a fixed key template with a 16-byte key, a 16-byte IV, a
 * 16-byte tag and no output prefix, using a new builder on each call.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyTemplateSupplier implements ThrowingCallable {
    public static final KeyTemplateSupplier INSTANCE = new KeyTemplateSupplier();

    @Override
    public final Object call() throws GeneralSecurityException {
        HttpRequest serializer = Defaults3.defaultSerializer;
        KeyTemplateBuilder builder = new KeyTemplateBuilder(null);
        builder.setKeySizeBytes(16);
        builder.setIvSizeBytes(16);
        builder.setTagSizeBytes(16);
        builder.setVariant(OutputPrefixType.NO_PREFIX);
        return builder.build();
    }
}
