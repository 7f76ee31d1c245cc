/*
 * Named digest identifiers with three shared constants. The name is the only state and is what
 * toString returns, and equality is by identity because equals is not overridden.
 */
package unnamed;

public final class DigestAlgorithm2 {
    public static final DigestAlgorithm2 SHA256 = new DigestAlgorithm2("SHA256");
    public static final DigestAlgorithm2 SHA384 = new DigestAlgorithm2("SHA384");
    public static final DigestAlgorithm2 SHA512 = new DigestAlgorithm2("SHA512");
    
    public final String name;
    
    public DigestAlgorithm2(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }
}
