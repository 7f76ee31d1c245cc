/*
 * Produces RSA PKCS#1 v1.5 signatures and verifies each one before returning it. create assembles
 * a CRT private key, picks a verifier, builds the signer and signs a fixed sample once, so a
 * broken key fails at creation. When EcdsaVerifierJce.getProvider returns a provider, the key
 * factory, verifier and Signature all come from it. Otherwise EngineFactory2 and
 * SignatureVerifierFactory are used.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Provider;
import java.security.Signature;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.RSAPrivateCrtKeySpec;

/** Implementation of RSA PKCS1.5 for signatures. */
public final class RsaPkcs1Signer implements BytesTransform
{
  public static final byte[] SAMPLE_INPUT = new byte[]{1, 2, 3};
  public static final byte[] EMPTY_BYTES = new byte[0];
  public static final byte[] ZERO_BYTE = new byte[]{0};
  public final SignatureVerifier2 verifier;
  public final String algorithmName;
  public final RSAPrivateCrtKey privateKey;
  @UnknownNullness
  public Provider provider;
  public final byte[] prefix;
  public final byte[] suffix;

  public static BytesTransform create(RsaKeyParams params) throws GeneralSecurityException
  {
    Provider provider = EcdsaVerifierJce.getProvider();
    // The spec takes the modulus, public exponent, d, p, q, dp, dq and crt, and each private value
    // is converted by toBigInteger.
    RSAPrivateCrtKey pvkey = (RSAPrivateCrtKey)(provider != null ? KeyFactory.getInstance("RSA", provider) : (KeyFactory) EngineFactory2.KEY_FACTORY.getInstance("RSA")).generatePrivate(new RSAPrivateCrtKeySpec(params
      .getPublicKey().getModulus(), params.getParams().getPublicExponent(), params.getD().toBigInteger(Eq2Provider.create()), params.getP().toBigInteger(Eq2Provider.create
      ()), params.getQ().toBigInteger(Eq2Provider.create()), params.getDp().toBigInteger(Eq2Provider.create()), params.getDq().toBigInteger(Eq2Provider.create()), params.getCrt().toBigInteger(Eq2Provider
      .create())));
    SignatureVerifier2 verifier;
    if (provider != null)
    {
      verifier = EcdsaVerifierJce.createVerifier(params.getPublicKey(), provider);
    }
    else
    {
      verifier = SignatureVerifierFactory.create(params.getPublicKey());
    }

    // The suffix is a single zero byte only for RAW encoding and empty otherwise. The prefix comes
    // from the public key's variant.
    RsaPkcs1Signer impl = new RsaPkcs1Signer(pvkey, params.getParams().getHash(), params.getPublicKey().getVariant().getOutputPrefix(), params.getParams().getEncoding().equals(EncodingType.RAW) ? 
      ZERO_BYTE : EMPTY_BYTES, verifier, provider);
    // A failed self-check throws IllegalStateException out of create, and the sample signature
    // itself is discarded.
    impl.transform(SAMPLE_INPUT);
    return impl;
  }

  public RsaPkcs1Signer(RSAPrivateCrtKey privateKey, DigestAlgorithm2 hash, byte[] prefix, byte[] suffix, SignatureVerifier2 verifier, @UnknownNullness Provider provider) throws GeneralSecurityException
  {
    // The FipsSupport check runs first, before the hash or the key is examined.
    if (!FipsSupport.isAvailable(2))
    {
      throw new GeneralSecurityException("Can not use RSA PKCS1.5 in FIPS-mode, as BoringCrypto module is not available.");
    }
    else
    {
      // Only SHA256, SHA384 and SHA512 pass. Any other hash, including null, throws with its name
      // in the message.
      if ((hash == DigestAlgorithm2.SHA256 || hash == DigestAlgorithm2.SHA384 ? true : hash == DigestAlgorithm2.SHA512))
      {
        Validator.validateModulusSize(privateKey.getModulus().bitLength());
        Validator.validatePublicExponent(privateKey.getPublicExponent());
        this.privateKey = privateKey;
        algorithmName = EcdsaVerifierJce.getAlgorithmName(hash);
        this.prefix = prefix;
        this.suffix = suffix;
        this.verifier = verifier;
        this.provider = provider;
      }
      else
      {
        throw new GeneralSecurityException("Unsupported hash: " + hash);
      }
    }
  }

  @Override
  public final byte[] transform(byte[] data) throws GeneralSecurityException
  {
    Signature signer;
    if (provider != null)
    {
      // A new Signature is obtained on every call, so no signing state carries across calls.
      signer = Signature.getInstance(algorithmName, provider);
    }
    else
    {
      signer = (Signature) EngineFactory2.SIGNATURE.getInstance(algorithmName);
    }

    signer.initSign(privateKey);
    signer.update(data);
    // The suffix is signed after the data. With RAW encoding, input {1,2,3} is signed as
    // {1,2,3,0}.
    if (suffix.length > 0)
    {
      signer.update(suffix);
    }

    byte[] signature = signer.sign();
    if (prefix.length > 0)
    {
      // The output is the prefix followed by the raw signature. A 2048-bit key gives 256 signature
      // bytes plus the prefix length.
      signature = ByteArrays.concat(prefix, signature);
    }

    // Verify that we can verify signatures we create.
    try
    {
      // The verifier gets the prefixed signature and the original data without the suffix.
      verifier.verify(signature, data);
    }
    catch (GeneralSecurityException generalsecurityexception)
    {
      throw new IllegalStateException("RSA signature computation error", generalsecurityexception);
    }

    return signature;
  }
}
