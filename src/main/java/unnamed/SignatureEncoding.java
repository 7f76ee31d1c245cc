/*
 * Fixed named signature encodings, IEEE_P1363 and DER, each a constant that carries its name.
 */
package unnamed;

public final class SignatureEncoding {
    public static final SignatureEncoding IEEE_P1363 = new SignatureEncoding("IEEE_P1363");
    public static final SignatureEncoding DER = new SignatureEncoding("DER");
    public final String encodingName;

    public SignatureEncoding(String encodingName) {
        this.encodingName = encodingName;
    }

    /**
     * Returns the bare name, so DER prints as "DER" and the constants can go straight into
     * strings.
     */
    @Override
    public final String toString() {
        return this.encodingName;
    }
}
