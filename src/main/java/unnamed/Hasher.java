/*
 * Contract for feeding ints, longs, bytes, buffers, strings and funneled objects into a hash. Each
 * put method returns a HashCode, while hash and hashInt return an IncrementalHasher, and
 * CheckReturnValue has ignored results flagged.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import com.google.errorprone.annotations.CheckReturnValue;

@CheckReturnValue
@StableApi
public interface Hasher {
    <T> HashCode putObject(@Nullable3 T instance, Funnel<? super T> funnel);

    HashCode putBytes(byte[] input);

    IncrementalHasher hash();

    HashCode putInt(int input);

    HashCode putString(CharSequence input, Charset charset);

    HashCode putUnencodedChars(CharSequence input);

    HashCode putByteBuffer(ByteBuffer input);

    int bitLength();

    HashCode putLong(long input);

    HashCode putBytesRange(byte[] input, int off, int len);

    IncrementalHasher hashInt(int input);
}
