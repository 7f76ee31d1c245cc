/*
 * Holds the key size for an AES-CMAC PRF as a value object. The create factory accepts only 16 or
 * 32 bytes, while the public constructor stores any int unchecked. Equality, hashing and the
 * string form all derive from that single size.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Objects;

public final class AesCmacPrfParameters extends KeyParameters {
    public final int keySize;

    public AesCmacPrfParameters(int i) {
        this.keySize = i;
    }

    /**
     * Sizes are in bytes, so 16 and 32 give the 128-bit and 256-bit keys named in the error text.
     */
    public static AesCmacPrfParameters create(int i) throws GeneralSecurityException {
        if (i == 16 || i == 32) {
            return new AesCmacPrfParameters(i);
        }
        // The message reports bits by multiplying by 8, so create(24) throws "Invalid key size
        // 192; ...".
        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit are supported", Integer.valueOf(i * 8)));
    }

    @Override
    public final boolean isSaltRequired() {
        return false;
    }

    public final int getKeySize() {
        return this.keySize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AesCmacPrfParameters)) {
            return false;
        }
        AesCmacPrfParameters aesCmacPrfParameters = (AesCmacPrfParameters) obj;
        // Compares only keySize, so two instances built from the same size are equal even if one
        // bypassed create.
        return aesCmacPrfParameters.keySize == this.keySize;
    }

    @Override
    public final int hashCode() {
        // Mixes the class object into the hash, so equal parameters always share a hash code.
        return Objects.hash(AesCmacPrfParameters.class, Integer.valueOf(this.keySize));
    }

    @Override
    public final String toString() {
        int i = this.keySize;
        // 34 is the length of the fixed text: 24 characters of prefix plus 10 of suffix, with room
        // added for the digits; 16 yields "AesCmac PRF Parameters (16-byte key)".
        StringBuilder sb = new StringBuilder(String.valueOf(i).length() + 34);
        sb.append("AesCmac PRF Parameters (");
        sb.append(i);
        sb.append("-byte key)");
        return sb.toString();
    }
}
