/*
 * Caches the bytes from computeBytes behind a weak reference, so the array can be reclaimed when
 * memory runs low and is rebuilt on the next getCertificateBytes call; EMPTY_REF makes the first
 * call compute.
 */
package unnamed;

import java.lang.ref.WeakReference;

public abstract class CachedBytes extends CertificateFingerprint {
    public static final WeakReference EMPTY_REF;
    public WeakReference cachedBytes;

    static {
        EMPTY_REF = new WeakReference(null);
    }

    public CachedBytes(byte[] bytes) {
        super(bytes);
        this.cachedBytes = CachedBytes.EMPTY_REF;
    }

    public abstract byte[] computeBytes();

    @Override
    public final byte[] getCertificateBytes() {
        byte[] bytes;
        // The lock makes check-and-recompute atomic, and the local variable keeps the array
        // strongly reachable until it is returned.
        synchronized(this) {
            bytes = (byte[])this.cachedBytes.get();
            if(bytes == null) {
                bytes = this.computeBytes();
                this.cachedBytes = new WeakReference(bytes);
            }
        }
        return bytes;
    }
}
