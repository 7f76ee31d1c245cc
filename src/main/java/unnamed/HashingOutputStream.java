/*
 * Output stream wrapper that feeds each written byte into a Guava Hasher before passing it to the
 * wrapped stream, so getHash gives the hash of exactly what was written.
 */
package unnamed;

import com.google.common.hash.Hasher;
import com.google.common.hash.HashFunction;
import com.google.common.hash.HashCode;
import com.google.common.base.Preconditions;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import com.google.common.annotations.Beta;

@Beta
@StableApi
public final class HashingOutputStream extends FilterOutputStream implements AutoCloseable {
    public final Hasher hasher;

    public HashingOutputStream(HashFunction hashFunction, OutputStream out) {
        // A null stream or hasher fails here with NullPointerException.
        super(Preconditions.checkNotNull(out));
        this.hasher = Preconditions.checkNotNull(hashFunction.newHasher());
    }

    /**
     * Guava's Hasher.hash is meant to be called once, so call this after all writes.
     */
    public HashCode getHash() {
        return this.hasher.hash();
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        // Closing does not touch the hasher, so the hash stays readable.
        this.out.close();
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public void write(int b) throws IOException {
        // Only the low 8 bits of b are hashed, matching what OutputStream.write(int) writes.
        this.hasher.putByte((byte) b);
        this.out.write(b);
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public void write(byte[] bytes, int off, int len) throws IOException {
        this.hasher.putBytes(bytes, off, len);
        this.out.write(bytes, off, len);
    }
}
