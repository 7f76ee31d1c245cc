/*
 * A ChaChaPolyCipher subclass whose primitive factory builds a new ChaChaPolyAead from each key
 * and output prefix type it receives.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class BytesKeyFactory extends ChaChaPolyCipher {
    /**
     * The parameter bytes go straight to the parent constructor, which declares
     * GeneralSecurityException.
     */
    public BytesKeyFactory(byte[] parameters) throws GeneralSecurityException {
        super(parameters);
    }

    @Override
    public final AeadPrimitive createPrimitive(byte[] key, int outputPrefixType) throws InvalidKeyException {
        return new ChaChaPolyAead(key, outputPrefixType);
    }


}
