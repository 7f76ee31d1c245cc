/*
 * register first calls FipsMode.isSupported(1) and throws if it returns false. It then registers
 * in order: the registry config, the key creator, the two named templates, the parser, the
 * serializer and finally the legacy key manager. The static fields are created at class
 * initialization and are the objects handed to those registries.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Registers the XChaCha20Poly1305 key type with its templates, parser and serializer. */
public final class XChaCha20Poly1305Registration {

  public static final int VERSION = 0;

  /** Registers the XChaCha20Poly1305 key type; not allowed in FIPS mode. */
  public static void register(boolean newKeyAllowed) throws GeneralSecurityException {
    // Throwing here happens before any registry is touched, so a failed call registers nothing.
    if (!FipsMode.isSupported(1)) {
      throw new GeneralSecurityException("Registering XChaCha20Poly1305 is not supported in FIPS mode");
    }
    int defaultVersion = RegistryConfigurator.DEFAULT_VERSION;
    RegistryConfigurator.register(RegistryConfig.getInstance());

    KeyManagerRegistry.getInstance().registerKeyManager(KEY_CREATOR);

    KeyTypeRegistry keyTypeRegistry = KeyTypeRegistry.getInstance();
    Map keyTemplates = new HashMap<>();
    // The two templates differ only in output prefix: TINK for the plain name and RAW for the _RAW
    // name. The map is wrapped unmodifiable before the registry receives it.
    keyTemplates.put("XCHACHA20_POLY1305", XChaCha20Poly1305KeyTemplates.create(OutputPrefix.TINK));
    keyTemplates.put("XCHACHA20_POLY1305_RAW", XChaCha20Poly1305KeyTemplates.create(OutputPrefix.RAW));

    keyTypeRegistry.registerKeyTemplates(Collections.unmodifiableMap(keyTemplates));

    PrimitiveRegistry.getInstance().registerKeyProvider(KEY_PARSER, XChaCha20Poly1305KeyTemplates.class);

    SerializationRegistry.getInstance().registerKeySerializer(KEY_SERIALIZER, XChaCha20Poly1305KeyTemplates.class);

    // Registers the LegacyKeyManager held in KEY_TEMPLATE and passes newKeyAllowed through
    // unchanged.
    Registry.getInstance().registerKeyTemplate(KEY_TEMPLATE, newKeyAllowed);
  }
  public static final KeyCreator KEY_CREATOR = KeyCreator.create(
      KeyCreatorFunction.CREATOR, XChaCha20Poly1305KeyFormat.class, XChaCha20Poly1305Key.class);
  /**
   * Ties the type URL to XChaCha20Poly1305Key, marks the key material as symmetric and parses with
   * ProtoMessage26.parser().
   */
  public static final LegacyKeyManager KEY_TEMPLATE = LegacyKeyManagerImpl.create(
      "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key",
      XChaCha20Poly1305Key.class,
      KeyMaterialType.SYMMETRIC,
      ProtoMessage26.parser());
  public static final KeySerializer KEY_SERIALIZER = KeySerializerImpl.INSTANCE;
  public static final KeyProvider KEY_PARSER = KeyParserImpl.INSTANCE;
}
