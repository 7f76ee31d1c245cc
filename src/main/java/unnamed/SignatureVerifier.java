/*
 * Verifies a signature against the primitives found by looking up the first argument in a
 * PrefixIndex.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class SignatureVerifier implements SignatureVerifier2 {
    public final PrefixIndex primitiveSet;

    public SignatureVerifier(PrefixIndex prefixIndex, VerifierContext verifierContext) {
        this.primitiveSet = prefixIndex;
    }

    @Override // unnamed.SignatureVerifier2
    public final void verify(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        // Tries every matching candidate; the first one that verifies wins
        for (PrimitiveEntry entry : (Iterable<PrimitiveEntry>) this.primitiveSet.findMatches(bArr)) {
            // A failure from one candidate is swallowed so that later candidates still get a
            // chance. With no matches at all, the loop is skipped and the generic error is thrown.
            try {
                entry.primitive.verify(bArr, bArr2);
                int length = bArr2.length;
                return;
            } catch (GeneralSecurityException unused) {
            }
        }
        throw new GeneralSecurityException("invalid signature");
    }
}
