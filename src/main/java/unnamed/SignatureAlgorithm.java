/*
 * Names a signature algorithm by a string; ML_DSA_65 is the only predefined constant. equals is
 * not overridden, so two instances with the same name are not equal.
 */
package unnamed;

public final class SignatureAlgorithm {
  public static final SignatureAlgorithm ML_DSA_65 = new SignatureAlgorithm("ML_DSA_65");
  public final String name;

  public SignatureAlgorithm(String algorithm) {
    this.name = algorithm;
  }

  @Override
  public final String toString() {
    return this.name;
  }
}
