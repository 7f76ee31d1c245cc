/*
 * Stream cipher that holds a 256-byte permutation and two indexes. The constructor mixes the key
 * into the permutation, and each crypt call XORs a keystream into the data. The indexes and
 * permutation carry over between calls, so successive calls continue one keystream.
 */
package unnamed;

public final class Rc4Cipher {
    public final byte[] sbox = new byte[256];
    public int indexI;
    public int indexJ;

    public Rc4Cipher(final byte[] key) {
        int tmp;
        int j = 0;

        for (int i = 0; i < 256; i++) {
            this.sbox[i] = (byte) i;
        }

        for (int i = 0; i < 256; i++) {
            // The key must be non-empty, or i % key.length throws. Masking the sum of signed bytes
            // with 0xff keeps j within 0 to 255.
            j = this.sbox[i] + j + key[i % key.length] & 0xff;
            tmp = this.sbox[i];
            this.sbox[i] = this.sbox[j];
            this.sbox[j] = (byte) tmp;
        }

        this.indexI = 0;
        this.indexJ = 0;
    }

    public final void crypt(final byte[] data) {
        int tmp;
        int i = this.indexI;
        int j = this.indexJ;

        // processes one 256-byte block
        for (int k = 0; k < 256; k++) {
            // Exactly data[0] to data[255] are changed, so data must hold at least 256 bytes.
            i = i + 1 & 0xff;
            j = this.sbox[i] + j & 0xff;
            tmp = this.sbox[i];
            this.sbox[i] = this.sbox[j];
            this.sbox[j] = (byte) tmp;
            tmp = this.sbox[this.sbox[i] + this.sbox[j] & 0xff];
            data[k] = (byte) (data[k] ^ tmp);
        }

        this.indexI = i;
        this.indexJ = j;
    }

}
