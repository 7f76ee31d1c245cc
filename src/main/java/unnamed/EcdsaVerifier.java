/*
 * Verifies ECDSA signatures for a public key whose curve, hash, signature format and output prefix
 * come from EcPublicKeyData. create maps the key's parameter enums through the three static
 * EnumMappings, builds the JCA public key and hands everything to the constructor. verify checks
 * and strips the key's output prefix. verifyDer then converts an IEEE P1363 signature to DER if
 * needed, rejects any non-canonical DER encoding, and runs a JCA Signature over the data plus an
 * optional suffix. Every rejection surfaces as GeneralSecurityException; no method returns false.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Provider;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.EllipticCurve;
import java.util.Arrays;

/**
 * ECDSA signature verification.
 */
public final class EcdsaVerifier implements SignatureVerifier2 {

  /**
   * Prefix length meaning the key has no output prefix, so verify passes the whole signature on
   * unchanged.
   */
  public static final int EMPTY_PREFIX_SIZE = 0;
  public static final byte[] EMPTY_BYTES = new byte[0];

  // Appended to the message for keys with the legacy output prefix.
  public static final byte[] ZERO_BYTE = new byte[1];

  /**
   * Maps the parameter hash types to the DigestAlgorithm3 values that the constructor turns into a
   * JCA algorithm name.
   */
  public static final EnumMapping HASH_NAMES;

  public static final EnumMapping ENCODING_MAP;

  public static final EnumMapping CURVE_MAP;

  static {
    EnumMappingBuilder hashBuilder = EnumMapping.builder();
    hashBuilder.put(DigestAlgorithm3.SHA256, DigestAlgorithm.SHA256);
    hashBuilder.put(DigestAlgorithm3.SHA384, DigestAlgorithm.SHA384);
    hashBuilder.put(DigestAlgorithm3.SHA512, DigestAlgorithm.SHA512);
    HASH_NAMES = hashBuilder.build();
    EnumMappingBuilder encodingBuilder = EnumMapping.builder();
    encodingBuilder.put(EcdsaSignatureFormat.IEEE_P1363, SignatureEncoding.IEEE_P1363);
    encodingBuilder.put(EcdsaSignatureFormat.DER, SignatureEncoding.DER);
    ENCODING_MAP = encodingBuilder.build();
    EnumMappingBuilder curveBuilder = EnumMapping.builder();
    curveBuilder.put(CurveType.NIST_P256, CurveSpecs.P256);
    curveBuilder.put(CurveType.NIST_P384, CurveSpecs.P384);
    curveBuilder.put(CurveType.NIST_P521, CurveSpecs.P521);
    CURVE_MAP = curveBuilder.build();
  }

  /**
   * JCA signature algorithm name derived from the hash in the constructor and passed to
   * Signature.getInstance or EngineFactory2.
   */
  public final String jcaAlgorithm;
  public final byte[] outputPrefix;
  /**
   * Bytes fed to the Signature after the data: a single zero byte for LEGACY keys, and empty
   * otherwise.
   */
  public final byte[] messageSuffix;
  public final EcdsaSignatureFormat encoding;
  public final ECPublicKey publicKey;
  /**
   * When null, KeyFactory and Signature instances come from EngineFactory2 instead of from a
   * specific provider.
   */
  @UnknownNullness public final Provider provider;

  public static SignatureVerifier2 create(EcPublicKeyData key, @UnknownNullness Provider provider) throws GeneralSecurityException {
    // The curve type is first mapped through CURVE_MAP and then turned into JCA domain parameters
    // for the public key spec.
    ECParameterSpec ecParameterSpec = EcUtil.getCurveSpec((CurveType) CURVE_MAP.get(key.getParams().getCurveType()));
    ECPoint pubPoint = key.getPoint();
    ECPublicKeySpec pubKeySpec = new ECPublicKeySpec(pubPoint, ecParameterSpec);
    KeyFactory kf;
    if (provider != null) {
      kf = KeyFactory.getInstance("EC", provider);
    } else {
      kf = (KeyFactory) EngineFactory2.KEY_FACTORY.create("EC");
    }
    ECPublicKey pubKey = (ECPublicKey) kf.generatePublic(pubKeySpec);
    // The ID requirement bytes become the expected signature prefix, and the LEGACY output prefix
    // type selects ZERO_BYTE as the message suffix.
    return new EcdsaVerifier(
        pubKey,
        (DigestAlgorithm3) HASH_NAMES.get(key.getParams().getHashType()),
        (EcdsaSignatureFormat) ENCODING_MAP.get(key.getParams().getSignatureFormat()),
        key.getIdRequirement().getBytes(),
        key.getParams().getOutputPrefixType().equals(OutputPrefixType.LEGACY) ? ZERO_BYTE : EMPTY_BYTES,
        provider);
  }

  public EcdsaVerifier(
      ECPublicKey pubKey,
      DigestAlgorithm3 hash,
      EcdsaSignatureFormat encoding,
      byte[] outputPrefix,
      byte[] messageSuffix,
      @UnknownNullness Provider provider) throws GeneralSecurityException {
    // Construction fails outright unless FipsMode.isSupported(2) holds, so no verifier exists
    // without it.
    if (!FipsMode.isSupported(2)) {
      throw new GeneralSecurityException("Can not use ECDSA in FIPS-mode, as BoringCrypto is not available.");
    }
    this.jcaAlgorithm = JcaNames.toJcaName(hash);
    this.publicKey = pubKey;
    this.encoding = encoding;
    this.outputPrefix = outputPrefix;
    this.messageSuffix = messageSuffix;
    this.provider = provider;
  }

  @Override
  public final void verify(final byte[] signature, final byte[] data) throws GeneralSecurityException {
    // With an empty prefix the signature is used as is; otherwise the signature must start with
    // the prefix, which is cut off before verification.
    if (this.outputPrefix.length == EMPTY_PREFIX_SIZE) {
      verifyDer(signature, data);
      return;
    }
    if (!AsciiBytes.hasPrefix(this.outputPrefix, signature)) {
      throw new GeneralSecurityException("Invalid signature (output prefix mismatch)");
    }

    byte[] signatureNoPrefix =
        Arrays.copyOfRange(signature, this.outputPrefix.length, signature.length);
    verifyDer(signatureNoPrefix, data);
  }

  public final void verifyDer(final byte[] signature, final byte[] data) throws GeneralSecurityException {
    byte[] sigBytes = signature;
    // A P1363 signature is r and s concatenated, each at field size. For P-256 the modulus minus
    // one has 256 bits, so (256 + 7) / 8 = 32 and exactly 64 bytes are required before conversion
    // to DER.
    if (encoding == EcdsaSignatureFormat.IEEE_P1363) {
      EllipticCurve curve = publicKey.getParams().getCurve();
      int fieldSizeInBytes = (CurveMath.getModulus(curve).subtract(BigInteger.ONE).bitLength() + 7) / 8;
      if (sigBytes.length != fieldSizeInBytes + fieldSizeInBytes) {
        throw new GeneralSecurityException("Invalid signature");
      }
      sigBytes = EcUtil.convertIeeeToDer(sigBytes);
    }
    // The canonical check runs after conversion, so both formats must pass the same DER rules.
    if (!isCanonicalDerSignature(sigBytes)) {
      throw new GeneralSecurityException("Invalid signature");
    }
    Signature sig;
    if (provider != null) {
      sig = Signature.getInstance(jcaAlgorithm, provider);
    } else {
      sig = (Signature) EngineFactory2.SIGNATURE.create(jcaAlgorithm);
    }
    sig.initVerify(publicKey);
    sig.update(data);
    // The suffix is hashed after the data, so a LEGACY signature covers the data followed by one
    // zero byte.
    if (messageSuffix.length > 0) {
      sig.update(messageSuffix);
    }

    boolean result;
    // Runtime exceptions from the provider, for example on malformed input, count as a failed
    // verification and end in the same GeneralSecurityException.
    try {
        result = sig.verify(sigBytes);
    } catch (RuntimeException ignored) {
        result = false;
    }
    if (!result) {
      throw new GeneralSecurityException("Invalid signature");
    }
  }

  /**
   * Accepts only strict DER: a SEQUENCE of two INTEGERs, r and s, whose lengths fill the array
   * exactly, each integer nonempty, non-negative and free of redundant leading zero bytes. The
   * smallest accepted input is 8 bytes: 30 06 02 01 r 02 01 s.
   */
  private static boolean isCanonicalDerSignature(byte[] sigBytes) {
    int sigLength = sigBytes.length;
    if (sigLength < 8 || sigBytes[0] != 0x30) {
      return false;
    }
    int dataOffset;
    int inputLength;
    // The sequence length is either short form, below 0x80 with content starting after byte 1, or
    // long form 0x81 followed by one length byte that must be at least 0x80; any other length form
    // is rejected.
    inputLength = sigBytes[1] & 0xFF;
    if (inputLength == 0x81) {
      inputLength = sigBytes[2] & 0xFF;
      if (inputLength < 0x80) {
        return false;
      }
      dataOffset = 2;
    } else {
      if (inputLength == 0x80 || inputLength > 0x81) {
        return false;
      }
      dataOffset = 1;
    }
    // The declared length must equal every byte after the tag and length bytes; for an 8-byte
    // short-form input that is 8 - 1 - 1 = 6.
    if (inputLength != sigLength - 1 - dataOffset) {
      return false;
    }
    if (sigBytes[dataOffset + 1] != 0x02) {
      return false;
    }
    int rOffset = dataOffset + 3;
    int rLength = sigBytes[dataOffset + 2] & 0xFF;
    // The + 1 keeps room for the tag and length bytes of s after r.
    if (rOffset + rLength + 1 >= sigLength || rLength == 0) {
      return false;
    }
    // A set high bit on the first byte would make r negative.
    if ((sigBytes[rOffset] & 0xFF) >= 0x80) {
      return false;
    }
    // A leading zero is allowed only when the next byte has its high bit set; otherwise the
    // integer is not minimally encoded.
    if (rLength > 1
        && sigBytes[rOffset] == 0x00
        && (sigBytes[rOffset + 1] & 0xFF) < 0x80) {
      return false;
    }
    if (sigBytes[rOffset + rLength] != 0x02) {
      return false;
    }
    int sLength = sigBytes[rOffset + rLength + 1] & 0xFF;
    // The s integer must end exactly at the end of the array.
    if (rOffset + rLength + 2 + sLength != sigLength || sLength == 0) {
      return false;
    }
    int sOffset = rOffset + rLength + 2;
    if ((sigBytes[sOffset] & 0xFF) >= 0x80) {
      return false;
    }
    if (sLength > 1
        && sigBytes[sOffset] == 0x00
        && (sigBytes[sOffset + 1] & 0xFF) < 0x80) {
      return false;
    }
    return true;
  }
}
