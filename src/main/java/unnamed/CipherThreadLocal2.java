/*
 * Gives each thread its own AES/CTR/NoPadding Cipher, created through EngineFactory2 on that
 * thread's first get, because a Cipher keeps state between calls.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal2 extends ThreadLocal {
    public static final Cipher createCipher() {
        try {
            return (Cipher) EngineFactory2.CIPHER.getInstance("AES/CTR/NOPADDING");
        } catch (GeneralSecurityException e) {
            // Rethrown unchecked so that initialValue can return the cipher without declaring a
            // checked exception.
            throw new IllegalStateException(e);
        }
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return createCipher();
    }
}
