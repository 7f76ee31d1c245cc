/*
 * Gives each thread its own AES/GCM/NoPadding Cipher, made lazily by initialValue through
 * CipherFactory. A GeneralSecurityException is rethrown unchecked as IllegalStateException.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class GcmCipherThreadLocal extends ThreadLocal {
    public static final Cipher createCipher() {
        try {
            return (Cipher) CipherFactory.INSTANCE.create("AES/GCM/NoPadding");
        } catch (GeneralSecurityException th) {
            throw new IllegalStateException(th);
        }
    }

    @Override
    public final Object initialValue() {
        return createCipher();
    }
}
