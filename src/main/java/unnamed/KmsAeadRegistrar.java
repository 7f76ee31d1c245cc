/*
 * Registers KMS-backed AEAD support with the global registries: serialization, the primitive
 * factory, key creation for KmsAeadParameters, and the legacy key manager for the KmsAeadKey type
 * URL. The static objects are built once, when the class loads, and every register call reuses
 * them.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KmsAeadRegistrar {
    public static final int KEY_VERSION = 0;
    public static final KeyProvider KEY_MANAGER;

    public static final RegisteredKeyManager KEY_TYPE;
    public static final PrimitiveFactory PRIMITIVE_WRAPPER;

    static {
        PRIMITIVE_WRAPPER = PrimitiveFactory.create(KmsAeadPrimitiveCreator.INSTANCE, KeyHandle2.class, AeadPrimitive.class);
        KEY_TYPE = LegacyKeyManagerImpl.create("type.googleapis.com/google.crypto.tink.KmsAeadKey", AeadPrimitive.class, KeyMaterialType.REMOTE, SettingsMessage3.parser());
        KEY_MANAGER = KmsAeadKeyCreator.INSTANCE;
    }

    public static void register(boolean z) throws GeneralSecurityException {
        // The FIPS check comes first, so if it fails, registration stops before any registry has
        // been touched.
        if (!FipsPolicy.isAllowed(1)) {
            throw new GeneralSecurityException("Registering KMS AEAD is not supported in FIPS mode");
        }
        int initFlag = KmsAeadSerialization.INIT_FLAG;
        KmsAeadSerialization.register(Registry2.globalInstance());
        PrimitiveRegistry.globalInstance().registerPrimitiveFactory(PRIMITIVE_WRAPPER);
        KeyCreationRegistry.globalInstance().add(KEY_MANAGER, KmsAeadParameters.class);
        // The caller's flag goes to registerKeyManager unchanged.
        Registry.globalInstance().registerKeyManager(KEY_TYPE, z);
    }
}
