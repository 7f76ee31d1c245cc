/*
 * Verifies RSA-PSS signatures with a fixed public key, hash, salt length, output prefix and label.
 * The constructor refuses FIPS mode, requires matching signature and MGF1 hashes, and validates
 * the hash, modulus size and exponent. verify strips any prefix and hands the rest to verifyPss.
 * verifyPss recovers the encoded message with the public exponent, then checks its padding and
 * hash, throwing GeneralSecurityException on any mismatch.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;

/**
 * Verifies RSA PSS signatures. It requires {@code sigHash == mgf1Hash}.
 */
public final class RsaPssVerifier implements SignatureVerifier2 {
  public final RSAPublicKey key;
  public final DigestAlgorithm3 sigHash;
  public final DigestAlgorithm3 mgf1Hash;
  public final int saltLength;
  public final byte[] outputPrefix;
  public final byte[] label;

  public RsaPssVerifier(
      RSAPublicKey pubKey,
      DigestAlgorithm3 sigHash,
      DigestAlgorithm3 mgf1Hash,
      int sLen,
      byte[] outputPrefix,
      byte[] label,
      byte[] extraData) throws GeneralSecurityException {
    if (FipsMode.isEnabled()) {
      throw new GeneralSecurityException(
          "Can not use RSA PSS in FIPS-mode, as BoringCrypto module is not available.");
    }
    Validator.validateHash(sigHash);
    if (!sigHash.equals(mgf1Hash)) {
      throw new GeneralSecurityException("sigHash and mgf1Hash must be the same");
    }
    Validator.validateRsaModulusSize(pubKey.getModulus().bitLength());
    Validator.validatePublicExponent(pubKey.getPublicExponent());
    this.key = pubKey;
    this.sigHash = sigHash;
    this.mgf1Hash = mgf1Hash;
    this.saltLength = sLen;
    this.outputPrefix = outputPrefix;
    this.label = label;
  }

  private void verifyPss(byte[] signature, byte[] message)
      throws GeneralSecurityException {
    BigInteger e = key.getPublicExponent();
    BigInteger n = key.getModulus();
    int modBits = n.bitLength();
    // The signature must be exactly as long as the modulus in bytes: for a 2048-bit modulus, (2048
    // + 7) / 8 = 256.
    if ((modBits + 7) / 8 != signature.length) {
      throw new GeneralSecurityException("invalid signature's length");
    }
    BigInteger s = new BigInteger(1, signature);
    if (s.compareTo(n) >= 0) {
      throw new GeneralSecurityException("signature out of range");
    }
    // The encoded message is one bit shorter than the modulus.
    int emBits = modBits - 1;
    // For a 2048-bit modulus, emBits is 2047 and emLen is 256.
    int emLen = (emBits + 7) / 8;
    byte[] em = ByteUtil.toBytes(s.modPow(e, n), emLen);

    // Step 2.
    DigestAlgorithm3 sigHash = this.sigHash;
    Validator.validateHash(sigHash);
    EngineFactory2 factory = EngineFactory2.INSTANCE;
    MessageDigest md = (MessageDigest) factory.getInstance(DigestNames.toJavaName(sigHash));
    md.update(message);
    // A non-empty label is hashed together with the message into mHash.
    if (label.length != 0) {
     md.update(label);
    }
    byte[] mHash = md.digest();
    int hLen = md.getDigestLength();

    // Step 3.
    if (em.length < hLen + saltLength + 2) {
      throw new GeneralSecurityException("inconsistent");
    }

    // Step 4.
    int last = em.length - 1;
    if (em[last] != (byte) 0xbc) {
      throw new GeneralSecurityException("inconsistent");
    }

    // Step 5.
    int dbLength = em.length - hLen - 1;
    // maskedDB is everything before h and the 0xbc trailer: with emLen 256 and a 32-byte hash,
    // dbLength is 223 and h occupies bytes 223 to 254.
    byte[] maskedDB = Arrays.copyOf(em, dbLength);
    byte[] h = Arrays.copyOfRange(em, maskedDB.length, maskedDB.length + hLen);

    // Step 6.
    int zeroBits = 8 * em.length - emBits;
    // zeroBits is 8 * emLen - emBits, which is 1 for a 2048-bit modulus; these top bits of
    // maskedDB must be clear.
    for (int i = 0; i < zeroBits; i++) {
      int j = i / 8;
      int k = 7 - (i % 8);
      int bit = (maskedDB[j] >> k) & 1;
      if (bit != 0) {
        throw new GeneralSecurityException("inconsistent");
      }
    }

    // Step 7
    MessageDigest mgf1Md = (MessageDigest) factory.getInstance(DigestNames.toJavaName(mgf1Hash));
    int mdLen = mgf1Md.getDigestLength();
    byte[] dbMask = new byte[maskedDB.length];
    int start = 0;
    // Hashes h with a 4-byte counter repeatedly and concatenates the digests, truncating the last,
    // until dbMask is full; 223 bytes with a 32-byte hash need counters 0 to 6.
    for (int counter = 0; counter <= (dbLength - 1) / mdLen; counter++) {
      mgf1Md.reset();
      mgf1Md.update(h);
      mgf1Md.update(ByteUtil.toBytes(BigInteger.valueOf(counter), 4));
      byte[] digest = mgf1Md.digest();
      int size = digest.length;
      System.arraycopy(digest, 0, dbMask, start, Math.min(size, dbMask.length - start));
      start += size;
    }

    // Step 8
    byte[] db = new byte[maskedDB.length];
    for (int i = 0; i < maskedDB.length; i++) {
      db[i] = (byte) (dbMask[i] ^ maskedDB[i]);
    }

    // Step 9
    for (int i = 0; i < zeroBits; i++) {
      int j = i / 8;
      int k = 7 - (i % 8);
      // Clears the same top bits after unmasking, since they are not part of DB's content.
      db[j] = (byte) (db[j] & ~(1 << k));
    }

    // Step 10
    for (int i = 0; i < dbLength - saltLength - 1; i++) {
      // DB must be zero bytes, then a single 0x01, then exactly saltLength bytes of salt.
      if (db[i] != 0) {
        throw new GeneralSecurityException("inconsistent");
      }
    }
    if (db[dbLength - saltLength - 1] != 0x01) {
      throw new GeneralSecurityException("inconsistent");
    }

    // Step 11
    byte[] salt = Arrays.copyOfRange(db, db.length - saltLength, db.length);

    // Step 12 and 13
    byte[] mPrime = new byte[8 + hLen + saltLength];
    // mPrime begins with eight zero bytes left by array initialisation, then mHash, then the salt;
    // its hash must equal h.
    System.arraycopy(mHash, 0, mPrime, 8, mHash.length);
    System.arraycopy(salt, 0, mPrime, 8 + hLen, salt.length);

    // Step 14
    byte[] hPrime = md.digest(mPrime);

    // Step 15
    if (!MessageDigest.isEqual(hPrime, h)) {
      throw new GeneralSecurityException("inconsistent");
    }
  }

  @Override
  public void verify(final byte[] signature, final byte[] data) throws GeneralSecurityException {
    if (outputPrefix.length == 0) {
      verifyPss(signature, data);
      return;
    }
    // With a prefix, the signature must start with it, and only the bytes after it are verified.
    if (!AsciiBytes.hasPrefix(outputPrefix, signature)) {
      throw new GeneralSecurityException("Invalid signature (output prefix mismatch)");
    }
    byte[] rawSignature = Arrays.copyOfRange(signature, outputPrefix.length, signature.length);
    verifyPss(rawSignature, data);
  }
}
