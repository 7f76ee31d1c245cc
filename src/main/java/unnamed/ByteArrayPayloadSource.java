/*
 * computeBytes does not read the payload, which goes only to CachedBytes. It returns the
 * ISO-8859-1 encoding of an empty string.
 */
package unnamed;

// ============================================
// CLASS: ByteArrayPayloadSource
// ============================================
/**
 * Computes its bytes from an empty string.
 */
public final class ByteArrayPayloadSource extends CachedBytes {

    public ByteArrayPayloadSource(byte[] payload) {
        super(payload);
    }

    @Override
    public final byte[] computeBytes() {
        byte[] entryosbyte;
        entryosbyte = CertificateFingerprint.getIso88591Bytes("");
        return entryosbyte;
    }
}
