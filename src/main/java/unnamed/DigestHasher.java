/*
 * Hashes a space-separated string of identifiers into at most four digest bytes. Each token is
 * first reduced with TextSegmenter.utf8Hash into a packed byte array, and each token gets fewer
 * bytes as the token count grows. That array is then run through the digest from getDigest() under
 * the inherited lock, and the output is truncated.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class DigestHasher extends MessageDigestHolder {
    @Override public final byte[] hash(String text) {
        // An empty string splits into one empty token, so it takes the single-token path.
        String[] identifiers = text.split(" ");
        byte[] arrayForHashing;
        // A single token keeps its full 32-bit hash as four little-endian bytes.
        if (identifiers.length == 1) {
			int utf8Hash = TextSegmenter.utf8Hash(identifiers[0]);
			ByteBuffer buffer = ByteBuffer.allocate(4);
			buffer.order(ByteOrder.LITTLE_ENDIAN);
			buffer.putInt(utf8Hash);
			arrayForHashing = buffer.array();
        } else if (identifiers.length < 5) {
            // With two to four tokens, each hash XORs its high and low 16 bits into two bytes, low
            // byte first, at index 2i. For example, hash 0x12345678 gives 0x1234 ^ 0x5678 =
            // 0x444C, stored as 4C 44.
            arrayForHashing = new byte[identifiers.length * 2];
            for (int i = 0; i < identifiers.length; i++) {
                int utf8Hash = TextSegmenter.utf8Hash(identifiers[i]);
				int last16 = 0xFFFF & utf8Hash;
				int position16 = 0xFFFF & (utf8Hash >> 16);
				int combination = last16 ^ position16;
				byte byte1 = (byte) combination;
				byte byte2 = (byte) (combination >> 8);
				byte[] elements = new byte[2];
				elements[0] = byte1;
				elements[1] = byte2;
				arrayForHashing[i+i] = elements[0];
				arrayForHashing[i+i+1] = elements[1];
            }
        } else {
            // With five or more tokens, each hash XORs its four bytes down to a single byte, one
            // per token.
            arrayForHashing = new byte[identifiers.length];
            for (int i = 0; i < identifiers.length; i++) {
				int utf8Hash = TextSegmenter.utf8Hash(identifiers[i]);
				int value = (utf8Hash & 0xFF) ^ ((utf8Hash >> 8) & 0xFF) ^
						((utf8Hash >> 16) & 0xFF) ^ ((utf8Hash >> 24) & 0xFF);
				arrayForHashing[i] = (byte)value;
            }
        }
        digest2 = getDigest();

        synchronized (lock) {
            // If no digest is available, the result is an empty array rather than an exception.
            if (digest2 == null) {
                return new byte[0];
            }
            digest2.reset();
            digest2.update(arrayForHashing);
            byte[] digested = digest2.digest();
			// Keeps only the first four digest bytes, or fewer if the digest output is shorter.
			int numBits = digested.length <= 4 ? digested.length : 4;
			byte[] bits = new byte[numBits];
			System.arraycopy(digested,0,bits,0,numBits);
            return bits;
        }
    }

    public MessageDigest digest2;
}
