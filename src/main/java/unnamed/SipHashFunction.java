/*
 * SipHash with a 64-bit output, set by c compression rounds, d finalization rounds and a key split
 * across two longs. newHasher creates a SipHashState. The streaming base feeds it whole 8-byte
 * blocks through process and the tail through processRemaining, and makeHash folds in the length
 * byte and the tail before finalizing. Two functions are equal when all four parameters match.
 */
package unnamed;

import java.io.Serializable;
import java.nio.ByteBuffer;
import androidx.annotation.Nullable;
import com.google.errorprone.annotations.CheckReturnValue;

@StableApi
@CheckReturnValue
public final class SipHashFunction extends AbstractHashFunction implements Serializable {

  public SipHashFunction(int c, int d, long k0, long k1) {
    // A round count of zero or less is rejected with an argument error before any field is set.
    ArgumentChecks.checkArgument(c > 0, "The number of SipRound iterations (c=%s) during Compression must be positive.", c);
    ArgumentChecks.checkArgument(d > 0, "The number of SipRound iterations (d=%s) during Finalization must be positive.", d);
    this.compressionRounds = c;
    this.finalizationRounds = d;
    this.key0 = k0;
    this.key1 = k1;
  }

  @Override
  public Hasher newHasher() {
    return new SipHashState(compressionRounds, finalizationRounds, key0, key1);
  }

  @Override
  public int bits() {
    return 64;
  }

  @Override
  public boolean equals(@Nullable Object object) {
    if (object instanceof SipHashFunction) {
      SipHashFunction other = (SipHashFunction) object;
      return compressionRounds == other.compressionRounds
          && finalizationRounds == other.finalizationRounds
          && key0 == other.key0
          && key1 == other.key1;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The long operands widen the whole XOR to long, and the cast keeps only its low 32 bits.
    return (int) (getClass().hashCode() ^ compressionRounds ^ finalizationRounds ^ key0 ^ key1);
  }

  @Override
  public String toString() {
    // Each count is appended as a decimal, so SIPHASH_2_4 prints "Hashing.sipHash24(" followed by
    // the two keys.
    return "Hashing.sipHash" + compressionRounds + finalizationRounds +
        "(" + key0 + ", " + key1 + ")";
  }

  public static final class SipHashState extends AbstractStreamingHasher {
    public final int compressionRounds;
    public final int finalizationRounds;
    // Number of bytes processed so far
    public long b = 0L;
    // Bytes of the final, partial block
    public long finalM = 0L;

    public long v0;
    public long v1;
    public long v2;
    public long v3;

    public SipHashState(int c, int d, long k0, long k1) {
      super(BLOCK_SIZE);
      compressionRounds = c;
      finalizationRounds = d;

      // Each key half is XORed into two of the four state words, so both halves shape the state
      // before any input is read.
      v0 = 0x736f6d6570736575L ^ k0;
      v1 = 0x646f72616e646f6dL ^ k1;
      v2 = 0x6c7967656e657261L ^ k0;
      v3 = 0x7465646279746573L ^ k1;
    }

    @Override
    public HashCode makeHash() {
      // Moves the low byte of the total length into the top byte of the final word. Example: 11
      // input bytes leave 3 tail bytes in bits 0 to 23, and 0x0B goes into bits 56 to 63.
      finalM ^= (b << 56);

      processM(finalM);

      // The XOR on v2 sets finalization apart from the compression of any message block.
      v2 ^= 0xffL;
      sipRounds(finalizationRounds);

      return HashCode.fromLong(v0 ^ v1 ^ v2 ^ v3);
    }

    @Override
    public void process(ByteBuffer buffer) {
      // Each call consumes one full block. SipHash reads blocks as little-endian words, so the
      // buffer's byte order decides whether the output matches.
      b += 8L;
      processM(buffer.getLong());
    }

    @Override
    public void processRemaining(ByteBuffer buffer) {
      b += buffer.remaining();
      // Tail bytes go into successive byte positions, so 0x01 then 0x02 gives 0x0201. A tail
      // shorter than a block stays below bit 56, where the length byte goes.
      for (int i = 0; buffer.hasRemaining(); i += 8) {
        finalM ^= ((buffer.get()) & 0xFFL) << i;
      }
    }

    public final void processM(long m) {
      // Compression XORs the block into v3 before the rounds and into v0 after them.
      v3 ^= m;
      sipRounds(compressionRounds);
      v0 ^= m;
    }

    public final void sipRounds(int n) {
      // One SipRound per pass: add, rotate and XOR across the four words with rotations of 13, 16,
      // 32, 17, 21 and 32.
      for (int i = 0; i < n; i++) {
        v0 += v1;
        v2 += v3;
        v1 = Long.rotateLeft(v1, 13);
        v3 = Long.rotateLeft(v3, 16);
        v1 ^= v0;
        v3 ^= v2;
        v0 = Long.rotateLeft(v0, 32);
        v2 += v1;
        v0 += v3;
        v1 = Long.rotateLeft(v1, 17);
        v3 = Long.rotateLeft(v3, 21);
        v1 ^= v2;
        v3 ^= v0;
        v2 = Long.rotateLeft(v2, 32);
      }
    }

    public static final int BLOCK_SIZE = 8;
  }

  /**
   * {@code SipHash-2-4} with a fixed key.
   */
  public static final HashFunction SIPHASH_2_4 = new SipHashFunction(2, 4, 0x0706050403020100L, 0x0F0E0D0C0B0A0908L);

  public final int compressionRounds;
  public final int finalizationRounds;
  public final long key0;
  public final long key1;

  public static final long serialVersionUID = 0L;
}
