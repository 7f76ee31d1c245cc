/*
 * Gives each thread its own AES/CTR/NoPadding Cipher, which ThreadLocal creates on that thread's
 * first get(), so threads never share one Cipher instance.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/**
 * Provides a per-Thread Cipher instance using the "AES/CTR/NoPadding"
 * algorithm.
 */
public final class CipherThreadLocal extends ThreadLocal {
    /**
     * The checked GeneralSecurityException from the lookup becomes an unchecked
     * IllegalStateException, because initialValue cannot declare checked exceptions.
     */
    public static final Cipher createCipher() {
        try {
            return (Cipher) EngineFactory2.CIPHER.getInstance("AES/CTR/NoPadding");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
    @Override
    public final Object initialValue() {
        return CipherThreadLocal.createCipher();
    }
}
