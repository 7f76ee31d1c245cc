package unnamed;

// Enum for selecting a hash algorithm.
public enum DigestAlgorithm3 {
  /**
   * Names omit the hyphen used in standard names such as SHA-256.
   */
  SHA1,
  SHA224,
  SHA256,
  SHA384,
  SHA512
}
