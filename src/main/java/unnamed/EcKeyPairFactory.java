/*
 * Creates a new elliptic-curve key pair for a given key format and packages it as a private-key
 * object that carries its public key. The format's curve supplies the parameter spec for a
 * KeyPairGenerator. The public point and the key id requirement fill a public-key builder. The
 * private scalar, wrapped as a secret value, is then attached to that built public key. INSTANCE
 * is a shared instance with no fields.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;

public final class EcKeyPairFactory implements KeyProvider {
  public static final EcKeyPairFactory INSTANCE = new EcKeyPairFactory();

  @Override
  public final CryptoKey provideKey(
      AbstractMessageBase keyFormat,
      Integer primaryKeyId) throws GeneralSecurityException {
    // The format must be EcKeyParameters, or this cast throws ClassCastException.
    EcKeyParameters format = (EcKeyParameters) keyFormat;
    int keyVersion = EcKeyManager.KEY_VERSION;
    ECParameterSpec params = format.getCurve().toParameterSpec();
    KeyPairGenerator keyPairGenerator = (KeyPairGenerator) EngineFactory2.KEY_PAIR_GENERATOR
        .getInstance("");
    // Initializing with the curve's spec makes the generated keys lie on that curve.
    keyPairGenerator.initialize(params);
    KeyPair keyPair = keyPairGenerator.generateKeyPair();
    ECPublicKey pubKey = (ECPublicKey) keyPair.getPublic();
    ECPrivateKey privKey = (ECPrivateKey) keyPair.getPrivate();
    EcPublicKeyBuilder publicKeyBuilder = new EcPublicKeyBuilder(null);
    publicKeyBuilder.setParameters(format);
    publicKeyBuilder.setIdRequirement(primaryKeyId);
    publicKeyBuilder.setPublicPoint(pubKey.getW());
    EcPublicKeyData publicKey = publicKeyBuilder.build();
    EcPrivateKeyBuilder privateKeyBuilder = new EcPrivateKeyBuilder(null);
    // The private builder needs the finished public key, so the public key must be built first.
    privateKeyBuilder.setPublicKey(publicKey);
    privateKeyBuilder.setPrivateValue(SecretBigInteger.fromBigInteger(privKey.getS(),
        SecretAccessProvider.create()));
    return privateKeyBuilder.build();
  }
}
