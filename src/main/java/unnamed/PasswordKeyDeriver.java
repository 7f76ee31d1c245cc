/*
 * Derives a key from a password in PBKDF2 style: the password bytes key a pseudo-random function,
 * and each output block is the XOR of an iterated chain of that function over the salt plus a
 * block counter. Salt, iteration count and stored key come from a KeyDerivationParams, and the
 * function defaults to a MacWrapper built from its tag. verifyPassword rederives a key of the
 * stored length and compares it.
 */
package unnamed;

import java.util.Objects;

public class PasswordKeyDeriver {
    public KeyDerivationParams saltSource = null;
    public PseudoRandomFunction prf = null;

    public PasswordKeyDeriver() {
    }

    public PasswordKeyDeriver(KeyDerivationParams hashMode) {
        this.saltSource = hashMode;
    }

    public PasswordKeyDeriver(KeyDerivationParams hashMode, PseudoRandomFunction hashAlgorithm) {
        this.saltSource = hashMode;
        this.prf = hashAlgorithm;
    }

    public PseudoRandomFunction getPrf() {
        return this.prf;
    }

    /**
     * Writes n as four big-endian bytes; for the non-negative counters used here, division drops
     * lower bytes like a shift, e.g. 258 gives 0, 0, 1, 2.
     */
    public void writeIntBigEndian(byte[] buf, int pos, int n) {
        buf[pos] = (byte) (n / 16777216);
        buf[pos + 1] = (byte) (n / 65536);
        buf[pos + 2] = (byte) (n / 256);
        buf[pos + 3] = (byte) n;
    }

    public byte[] deriveKey(PseudoRandomFunction hA, byte[] s, int c, int dkLen) {
        byte[] data = s == null ? new byte[0] : s;
        int hLen = hA.getBlockSize();
        // Rounds the block count up: dkLen 20 with hLen 16 gives l = 2, so 32 bytes are built and
        // the first 20 are returned; dkLen 32 gives r = 16 and the full array is returned.
        int l = ceilDiv(dkLen, hLen);
        byte[] retVal = new byte[l * hLen];
        int offset = 0;
        int i = 1;
        while (i <= l) {
            computeBlock(retVal, offset, hA, data, c, i);
            i++;
            offset += hLen;
        }
        int r = dkLen - ((l - 1) * hLen);
        if (r < hLen) {
            byte[] actualRetVal = new byte[dkLen];
            System.arraycopy(retVal, 0, actualRetVal, 0, dkLen);
            return actualRetVal;
        }
        return retVal;
    }

    public void computeBlock(byte[] dest, int destPos, PseudoRandomFunction hA, byte[] s, int c, int i) {
        int hLen = hA.getBlockSize();
        byte[] result = new byte[hLen];
        byte[] tempBuf = new byte[s.length + 4];
        System.arraycopy(s, 0, tempBuf, 0, s.length);
        // The 1-based block number follows the salt, so each block's chain starts from different
        // input.
        writeIntBigEndian(tempBuf, s.length, i);
        byte[] buf = tempBuf;
        // Each pass feeds the previous output back in and XORs it into the block; when c is zero
        // or less, the block stays all zeros.
        for (int n = 0; n < c; n++) {
            buf = hA.process(buf);
            xorInto(result, buf);
        }
        System.arraycopy(result, 0, dest, destPos, hLen);
    }

    public void initPrf(byte[] key) {
        // An already set function is reused and only rekeyed; otherwise saltSource must be set.
        if (this.prf == null) {
            this.prf = new MacWrapper(this.saltSource.getTag());
        }
        this.prf.init(key);
    }

    public byte[] deriveKeyFromPassword(char[] password) {
        return deriveKeyWithLength(password, 0);
    }

    public int ceilDiv(int dividend, int divisor) {
        int c = divisor;
        int r = dividend % c > 0 ? 1 : 0;
        int quotient = dividend / c;
        return quotient + r;
    }

    public byte[] deriveKeyWithLength(char[] password, int dkLen) {
        Objects.requireNonNull(password);
        byte[] key = CharConverter.toBytes(password);
        initPrf(key);
        // A length of 0 asks for one block, the size of the function's block.
        int desiredLength = dkLen == 0 ? this.prf.getBlockSize() : dkLen;
        return deriveKey(this.prf, this.saltSource.getExtra(), this.saltSource.getTimeout(), desiredLength);
    }

    public KeyDerivationParams getSaltSource() {
        return this.saltSource;
    }

    public void setSaltSource(KeyDerivationParams saltSource) {
        this.saltSource = saltSource;
    }

    public void setPrf(PseudoRandomFunction prf) {
        this.prf = prf;
    }

    public boolean verifyPassword(char[] password) {
        byte[] expectedKey = getSaltSource().getData();
        // A null or empty stored key never verifies.
        if (expectedKey == null || expectedKey.length == 0) {
            return false;
        }
        byte[] keyToCheck = deriveKeyWithLength(password, expectedKey.length);
        if (keyToCheck == null || keyToCheck.length != expectedKey.length) {
            return false;
        }
        for (int i = 0; i < keyToCheck.length; i++) {
            if (keyToCheck[i] != expectedKey[i]) {
                return false;
            }
        }
        return true;
    }

    public void xorInto(byte[] dest, byte[] other) {
        for (int i = 0; i < dest.length; i++) {
            dest[i] = (byte) (dest[i] ^ other[i]);
        }
    }
}
