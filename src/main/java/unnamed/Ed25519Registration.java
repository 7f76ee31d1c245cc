/*
 * Registers Ed25519 signing and verification with Tink-style registries. The static block builds
 * two key managers, two legacy key templates under the Tink type URLs, and the serializer and
 * key-provider singletons. registerEd25519 first checks FipsMode.isCompatible(1) and registers the
 * base Config. It then installs named parameter presets and publishes the primitive constructor,
 * the serializer, both key managers and both templates. The private key manager yields a
 * BytesTransform signer and the public one a SignatureVerifier2 verifier.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Ed25519Registration {
    public static final KeyManager privateKeyManager;
    public static final KeyManager publicKeyManager;
    public static final KeyTemplate privateKeyTemplate;
    public static final PublicKeyTemplate publicKeyTemplate;
    public static final int version = 0;

    static {
        privateKeyManager = KeyManager.create((key) -> Ed25519Signer.create((Ed25519PrivateKey) key), Ed25519PrivateKey.class, BytesTransform.class);


        publicKeyManager = KeyManager.create((key) -> Ed25519Verifier.create((Ed25519PublicKey) key), Ed25519PublicKey.class, SignatureVerifier2.class);


        privateKeyTemplate = LegacyKeyManagerImpl.createForPublicKey("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey", BytesTransform.class, PrivateKeyFormat.getTemplate());
        publicKeyTemplate = LegacyKeyManagerImpl.create("type.googleapis.com/google.crypto.tink.Ed25519PublicKey", SignatureVerifier2.class, KeyPurpose.ASYMMETRIC_PUBLIC, PublicKeyFormat.getTemplate());
        signatureKeySerializer = PrimitiveFactory3.INSTANCE;
        signatureSerializer = Ed25519SignatureSerializer.INSTANCE;
    }

    public static final KeyProvider signatureKeySerializer;

    public static final Serializer signatureSerializer;

    public static void registerEd25519(boolean localOnly) throws GeneralSecurityException {
        // Nothing is registered unless this check passes; otherwise a GeneralSecurityException is
        // thrown and all registries are left untouched.
        if (FipsMode.isCompatible(1)) {
            int i = Config.VERSION;
            Config.register(Registry2.getInstance());
            KeyTypeRegistry keyTypeRegistry = KeyTypeRegistry.getInstance();

            // Maps template names to parameters: ED25519 uses the TINK variant, which prefixes
            // output with a key id, while both raw names share the RAW variant and so yield
            // identical parameters.
            HashMap keyTypes = new HashMap();
            keyTypes.put("ED25519", Ed25519Parameters.of(Variant2.TINK));
            Variant2 rawVariant = Variant2.RAW;
            keyTypes.put("ED25519_RAW", Ed25519Parameters.of(rawVariant));
            keyTypes.put("ED25519WithRawOutput", Ed25519Parameters.of(rawVariant));
            // Unmodifiable view, so any later put through the map handed to the registry throws.
            Map keyTemplateRegistry = Collections.unmodifiableMap(keyTypes);


            keyTypeRegistry.setKeyTypes(keyTemplateRegistry);

            PrimitiveRegistry primitiveRegistry = PrimitiveRegistry.getInstance();
            primitiveRegistry.registerPrimitiveConstructor(signatureSerializer, Ed25519Parameters.class);
            SerializerRegistry.getInstance().registerSerializer(signatureKeySerializer, Ed25519Parameters.class);
            KeyManagerRegistry.getInstance().registerKeyManager(privateKeyManager);
            KeyManagerRegistry.getInstance().registerKeyManager(publicKeyManager);
            // The private-key template is registered with true and the public one with false, so
            // the two calls differ only in that flag.
            Registry.getInstance().registerKeyTemplate(privateKeyTemplate, true);
            Registry.getInstance().registerKeyTemplate(publicKeyTemplate, false);
        } else {
            throw new GeneralSecurityException("Registering AES GCM SIV is not supported in FIPS mode");
        }
    }
}
