/*
 * RC4 stream cipher state. The constructor runs the key schedule over a 256-byte permutation. Each
 * crypt call continues the same keystream from the saved indices, so successive calls process
 * consecutive blocks.
 */
package unnamed;

public final class Rc4Cipher2 {

    public final byte[] sBox = new byte[256];

    public int indexI, indexJ;

    // Applies the RC4 keystream to the first 256 bytes of the buffer in place.
    public final void crypt(byte[] data) {
        int tempI = indexI;
        int tempJ = indexJ;
        // Exactly 256 bytes are processed per call, so data must hold at least 256 bytes.
        for (int i = 0; i < 256; i = i + 1) {
            tempI = (tempI + 1);
            tempI = tempI & 0xFF;
            byte bTemp = sBox[tempI];
            tempJ = (tempJ + sBox[tempI]) & 0xFF;
            sBox[tempI] = sBox[tempJ];
            sBox[tempJ] = bTemp;
            data[i] = (byte) (sBox[(sBox[tempI]) + (sBox[tempJ]) & 0xFF] ^ data[i]);
        }
        indexI = tempI;
        indexJ = tempJ;
    }


    // RC4 key scheduling.
    public Rc4Cipher2(byte[] key) {
        for (int i = 0; i < this.sBox.length; i++) {
            this.sBox[i] = (byte) i;
        }
        int j = 0;
        for (int i = 0; i < this.sBox.length; i++) {
            // Bytes are signed, but masking with 255 keeps j in 0..255. For example, sBox[i] = -1
            // (0xFF) with j = 0 and key byte 1 gives 0 & 255 = 0, the same as 255 + 1 mod 256.
            j = (this.sBox[i] + j + key[i % key.length]) & 255;
            byte temp = this.sBox[i];
            this.sBox[i] = this.sBox[j];
            this.sBox[j] = temp;
        }
        this.indexI = 0;
        this.indexJ = 0;
    }
}
