/*
 * Holds a secret seed and the public key derived from it. The generate method draws 32 random
 * bytes, expands them and derives the public key from the result. The getters return copies, so
 * changes to a returned array do not reach the stored keys.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class KeyPair2 {
    public final byte[] publicKey;
    public final byte[] secretSeed;

    public KeyPair2(byte[] publicKey, byte[] secretSeed) {
        this.publicKey = publicKey;
        this.secretSeed = secretSeed;
    }

    public static KeyPair2 generate() throws GeneralSecurityException {
        // Generate 32 random bytes for secret seed
        byte[] secretSeed = SecureRandomBytes.generate(32);

        // Throws if the random source hands back a seed of any length other than 32 bytes.
        if (secretSeed.length != 32) {
            throw new IllegalArgumentException(String.format("Given secret seed length is not %s", 32));
        }

        byte[] publicKey = KeyDerivation.derivePublicKey(KeyDerivation.expandSeed(secretSeed));
        return new KeyPair2(publicKey, secretSeed);
    }

    public final byte[] getPublicKey() {
        // A stored key shorter than 32 bytes comes back zero-padded, and a longer one comes back
        // cut to 32.
        return Arrays.copyOf(this.publicKey, 32);
    }

    public final byte[] getSecretSeed() {
        return Arrays.copyOf(this.secretSeed, this.secretSeed.length);
    }
}
