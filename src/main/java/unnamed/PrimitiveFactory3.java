/*
 * Key provider that generates a new Ed25519 private key. It creates a fresh key pair, wraps the
 * public bytes with the parameters' variant and the caller's ID requirement, and pairs that public
 * key with the secret seed.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PrimitiveFactory3 implements KeyProvider {
   public static final PrimitiveFactory3 INSTANCE = new PrimitiveFactory3();

   @Override
   public final CryptoKey provideKey(KeyParams keyParams, Integer idRequirement) throws GeneralSecurityException {
      // Callers must pass Ed25519Parameters; any other type throws ClassCastException.
      Ed25519Parameters params = (Ed25519Parameters) keyParams;
      int version = Ed25519Constants.VERSION;
      KeyPair2 keyPair = KeyPair2.generate();
      return Ed25519PrivateKey.create(Ed25519PublicKey.create(params.getVariant(), KeyBytes.copyFrom(keyPair.getPublicKey()), idRequirement), SecretKeyBytes.copyFrom(keyPair.getSecretSeed(), Eq2Provider.create()));
   }
}
