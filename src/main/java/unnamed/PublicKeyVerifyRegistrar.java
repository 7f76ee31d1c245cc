/*
 * Makes signature verification available through the primitive registry. register() adds this
 * object and a constructor that turns a KeysetHandle into a SignatureVerifier2 via
 * KeyPrimitives.create. createPrimitive creates a verifier for each enabled keyset entry and files
 * it under the key's output prefix with the entry id. It then adds a separate raw verifier and
 * returns both inside a SignatureVerifier.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PublicKeyVerifyRegistrar implements PrimitiveConstructor {
  public static final PublicKeyVerifyRegistrar INSTANCE = new PublicKeyVerifyRegistrar();

  public static final ConstructorFactory
      PRIMITIVE_CONSTRUCTOR =
          ConstructorFactory.create(
              key -> KeyPrimitives.create((KeysetHandle) key), KeysetHandle.class, SignatureVerifier2.class);

  public static void register() throws GeneralSecurityException {
    // Both calls can throw; if the first does, the constructor is never registered.
    PrimitiveRegistry.getInstance().registerPrimitive(INSTANCE);
    PrimitiveRegistry.getInstance().registerPrimitiveConstructor(PRIMITIVE_CONSTRUCTOR);
  }

  @Override
  public final Class getPrimitiveClass() {
    return SignatureVerifier2.class;
  }

  @Override
  public final Class getKeyClass() {
    return SignatureVerifier2.class;
  }

  @Override
  public final Object createPrimitive(
      KeysetView rawKeyset,
      FieldMap primitiveParams,
      PrimitiveFactory2 primitiveFactory)
      throws GeneralSecurityException {
    PrimitiveSetBuilder primitiveSetBuilder =
        new PrimitiveSetBuilder();
    for (int i = 0; i < rawKeyset.size(); i++) {
      // The keyset view is cast to KeysetEntryList, so any other view type fails with
      // ClassCastException.
      ActionParam keyEntry = ((KeysetEntryList) rawKeyset).getEntryAt(i);
      // Every enabled entry goes into the prefix index, whatever its output prefix type; RAW
      // entries go in under the empty prefix. Other entries are skipped here.
      if (!keyEntry.getStatus().equals(KeyStatus.ENABLED)) {
        continue;
      }
      SignatureVerifier2 verifier = (SignatureVerifier2) primitiveFactory.create(keyEntry);
      KeyParams key = keyEntry.getKey();
      ByteString outputPrefix;
      // The prefix is read from the two key classes that expose it. Any other key class aborts the
      // whole build, even when earlier entries were fine.
      if (key instanceof KeyParameters2) {
        outputPrefix = ((KeyParameters2) key).getOutputPrefixBytes();
      } else if (key instanceof KeysetHandle) {
        outputPrefix = ((KeysetHandle) key).getOutputPrefixBytes();
      } else {
        throw new GeneralSecurityException(
            "Cannot get output prefix for key of class "
                + key.getClass().getName()
                + " with parameters "
                + key.getParameters());
      }
      primitiveSetBuilder.addEntry(
          outputPrefix,
          new VerifierEntry(verifier, keyEntry.getId()));
    }

    Verifier rawVerifier;
    // Without primitive parameters a NoOpVerifier stands in. Otherwise the key manager registry
    // builds one from the same keyset for the public_key_verify and verify names.
    if (primitiveParams.isEmpty()) {
      rawVerifier = NoOpVerifier.INSTANCE;
    } else {
      rawVerifier =
          KeyManagerRegistry.getInstance().getKeyManager().getPrimitive(
              rawKeyset,
              primitiveParams,
              "public_key_verify",
              "verify");
    }
    PrefixIndex primitiveSet = primitiveSetBuilder.build();
    return new SignatureVerifier(primitiveSet, rawVerifier);
  }
}
