/*
 * Passes a copy of the first 25 bytes to the superclass, zero-padded when the input is shorter,
 * and keeps the full array.
 */
package unnamed;

import java.util.Arrays;

public final class RawHeader extends CertificateFingerprint {
    public final byte[] bytes;

    public RawHeader(byte[] bArr) {
        super(Arrays.copyOfRange(bArr, 0, 25));
        this.bytes = bArr;
    }

    @Override
    public final byte[] getCertificateBytes() {
        return this.bytes;
    }
}
