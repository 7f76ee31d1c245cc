/*
 * Decrypts by trying, in order, the primitive entries that the prefix index matches for the
 * ciphertext, and returns the first plaintext that decrypts successfully.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PrimitiveSetDecryptor implements AeadPrimitive {
    public final PrefixIndex primitiveSet;

    public PrimitiveSetDecryptor(PrimitiveEntry entry, PrefixIndex primitiveSet, OperationLogger firstLogger, OperationLogger secondLogger, byte[] bs) {
        this.primitiveSet = primitiveSet;
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        for (PrimitiveEntry entry : (Iterable<PrimitiveEntry>) this.primitiveSet.findMatches(ciphertext)) {
            // A GeneralSecurityException from one entry is swallowed, so the entries matched after
            // it still get their chance.
            try {
                byte[] plaintext = entry.primitive.decrypt(ciphertext, associatedData);
                int length = ciphertext.length;
                return plaintext;
            } catch (GeneralSecurityException unused) {
            }
        }
        // This is reached when no entry matched, or when every matched entry failed.
        throw new GeneralSecurityException("decryption failed");
    }
}
