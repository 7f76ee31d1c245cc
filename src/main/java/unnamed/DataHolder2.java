/*
 * Carries one public delegate; only the byte-array constructor completes, leaving the delegate
 * null.
 */
package unnamed;

public final class DataHolder2 implements LoaderConfig {
    public AdRequestConfig5 delegate;

    public DataHolder2() {
        throw null;
    }

    public DataHolder2(final byte[] unused) {
    }
}
