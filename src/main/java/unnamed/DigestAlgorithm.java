/*
 * Fixed instances naming the SHA-256, SHA-384 and SHA-512 digests; toString yields the bare name,
 * such as "SHA256", with no hyphen.
 */
package unnamed;

public final class DigestAlgorithm {

  public final String name;

  public static final DigestAlgorithm SHA256 = new DigestAlgorithm("SHA256");
  public static final DigestAlgorithm SHA384 = new DigestAlgorithm("SHA384");
  public static final DigestAlgorithm SHA512 = new DigestAlgorithm("SHA512");

  public DigestAlgorithm(String name) {
    this.name = name;
  }

  @Override
  public final String toString() {
    return name;
  }
}
