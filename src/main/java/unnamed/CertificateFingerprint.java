/*
 * Base for certificate values that are identified by a hash of a 25-byte input and compared by the
 * bytes that subclasses return from getCertificateBytes. The same fixed hash serves as getHash and
 * hashCode, and it gives equals a quick reject before any byte comparison.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateFingerprint extends CertDataStub {
    public final int fingerprintHash;

    public CertificateFingerprint(byte[] numBytes) {
        // The input must be exactly 25 bytes, otherwise the precondition check fails and no object
        // is built.
        Preconditions2.checkArgument(numBytes.length == 25);
        // Only the hash of the input is kept, not the array itself.
        fingerprintHash = Arrays.hashCode(numBytes);
    }

    /**
     * Maps each char to a single byte under ISO-8859-1.
     */
    public static byte[] getIso88591Bytes(final String input) {
        try {
            return input.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            // All Java implementations must support ISO-8859-1.
            throw new AssertionError(e); // Cannot happen.
        }
    }

    public abstract byte[] getCertificateBytes();

    @Override
    public final int getHash() {
        return fingerprintHash;
    }

    @Override
    public final ObjectHandle asObjectWrapper() {
        return ObjectWrapper2.wrap(getCertificateBytes());
    }

    /**
     * A cheap hash comparison comes first. Only when the hashes match are the other side's bytes
     * unwrapped and compared element by element.
     */
    @Override
    public final boolean equals(@Nullable Object o) {
        if (o == null || !(o instanceof CertificateData)) {
            return false;
        }

        try {
            CertificateData other = (CertificateData) o;
            if (other.getHash() != hashCode()) {
                return false;
            }

            ObjectHandle d = other.asObjectWrapper();
            if (d == null) {
                return false;
            }

            byte[] bytes = (byte[]) ObjectWrapper2.unwrap(d);

            return Arrays.equals(getCertificateBytes(), bytes);
        } catch (RemoteException e) {
            Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return fingerprintHash;
    }
}
