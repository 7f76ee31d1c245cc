/*
 * Registers a wrapper and a primitive constructor with the global PrimitiveRegistry, so that a
 * BytesTransform can be built from a LegacyProtoKey and wrapped with monitoring. register must run
 * before any lookup that relies on it. wrap builds a WrappedSigner around the primitive made for
 * the keyset's key.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class SignerRegistration implements PrimitiveWrapping {
    public static final SignerRegistration INSTANCE = new SignerRegistration();

    /**
     * Turns a LegacyProtoKey into a BytesTransform through HybridEncryptWrapper.create.
     */
    public static final PrimitiveBuilder signerPrimitive =
            PrimitiveBuilder.create(key -> HybridEncryptWrapper.create((LegacyProtoKey) key), LegacyProtoKey.class,
                    BytesTransform.class);

    public static void register() throws GeneralSecurityException {
        PrimitiveRegistry.globalInstance().registerWrapper(INSTANCE);
        PrimitiveRegistry.globalInstance().registerConstructor(signerPrimitive);
    }

    @Override
    public final Class getPrimitiveClass() {
        return BytesTransform.class;
    }
    
    @Override
    public final Class getInputPrimitiveClass() {
        return BytesTransform.class;
    }


    @Override
    public final Object wrap(KeysetView key, FieldMap fieldMap, PrimitiveFactory2 primitiveFactory) throws GeneralSecurityException {
        MonitoringLogger monitoringClient = NoOpLogger.INSTANCE;
        // A logger is created only when fieldMap has entries, and otherwise NoOpLogger.INSTANCE is
        // used.
        if (!fieldMap.isEmpty()) {
            monitoringClient =
                    KeyManagerRegistry.globalInstance().getMonitoringClient()
                            .createLogger(key, fieldMap, "public_key_sign", "sign");
        }
        // key must be a KeysetHandle or the cast throws. Its key both builds the primitive and
        // supplies the id.
        KeysetHandle keysetHandle = (KeysetHandle) key;
        return new WrappedSigner(new SignerWithId((BytesTransform)
                primitiveFactory.create(keysetHandle.getKey()), keysetHandle.getKey().getId()), monitoringClient);
    }
}
