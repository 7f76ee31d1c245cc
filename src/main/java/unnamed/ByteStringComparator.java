package unnamed;

import java.util.Comparator;

/**
 * Orders {@link ByteString}s by their bytes read as unsigned values, first differing byte first;
 * when one is a prefix of the other, the shorter comes first.
 */
public final class ByteStringComparator implements Comparator<ByteString> {
    @Override
    public int compare(ByteString a, ByteString b) {
        int n = Math.min(a.bytes.length, b.bytes.length);
        for (int i = 0; i < n; i++) {
            int c = Integer.compare(a.bytes[i] & 0xFF, b.bytes[i] & 0xFF);
            if (c != 0) {
                return c;
            }
        }
        return Integer.compare(a.bytes.length, b.bytes.length);
    }
}
