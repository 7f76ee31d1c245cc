/*
 * Static helpers that treat bytes as signed values from -128 to 127. They order single bytes and
 * arrays, convert a long to a byte with either a range check or clamping, join values into a
 * string, find the smallest and largest value, and sort an array or part of it. The nested
 * comparator orders by compare2, and Arrays.sort uses the same signed order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

@ooOOoo0
@F3
public final class SignedBytes {
    public static final byte BYTE_HALF_RANGE = 64;

    public enum LexicographicalComparator
            implements Comparator<byte[]
            > {
        INSTANCE;

        LexicographicalComparator() {
        }

        @Override
        public int compare(byte[] bArr, byte[] bArr2) {
            // Compares element by element up to the shorter length, then puts the shorter array
            // first: {1,2} against {1,2,3} gives -1, and {-1} against {1} gives -2 because bytes
            // are signed.
            int min = Math.min(bArr.length, bArr2.length);
            for (int i = 0; i < min; i++) {
                int compare = SignedBytes.compare2(bArr[i], bArr2[i]);
                if (compare != 0) {
                    return compare;
                }
            }
            return bArr.length - bArr2.length;
        }

        @Override
        public String toString() {
            return "SignedBytes.lexicographicalComparator()";
        }
    }

    public static byte checkedCast(long j) {
        // Narrowing and widening back keeps the value only for -128..127; 200 becomes -56, which
        // differs from 200, so the condition passed with the "Out of range" message is false.
        byte b = (byte) ((int) j);
        gK.OooOOOo(((long) b) == j, "Out of range: %s", j);
        return b;
    }

    public static int compare2(byte b, byte b2) {
        // Subtracting two bytes gives an int from -255 to 255, so the difference can't overflow
        // and its sign gives the order.
        return b - b2;
    }

    public static String join(String str, byte... bArr) {
        gK.OooOooo(str);
        // An empty array returns "" before bArr[0] is read.
        if (bArr.length == 0) {
            return "";
        }
        // Capacity allows five characters per byte, room for "-128" plus a one-character
        // separator.
        StringBuilder stringBuilder = new StringBuilder(bArr.length * 5);
        stringBuilder.append(bArr[0]);
        for (int i = 1; i < bArr.length; i++) {
            stringBuilder.append(str);
            stringBuilder.append(bArr[i]);
        }
        return stringBuilder.toString();
    }

    public static Comparator<byte[]> lexicographicalComparator() {
        return LexicographicalComparator.INSTANCE;
    }

    public static byte max(byte... bArr) {
        gK.OooO0Oo(bArr.length > 0);
        // Starts with the first element and replaces it only with a strictly larger one, so among
        // equal values the first is kept.
        byte b = bArr[0];
        for (int i = 1; i < bArr.length; i++) {
            if (bArr[i] > b) {
                b = bArr[i];
            }
        }
        return b;
    }

    public static byte min(byte... bArr) {
        gK.OooO0Oo(bArr.length > 0);
        byte b = bArr[0];
        for (int i = 1; i < bArr.length; i++) {
            if (bArr[i] < b) {
                b = bArr[i];
            }
        }
        return b;
    }

    public static byte saturatedCast(long j) {
        // Clamps to the byte range: 300 gives 127, -500 gives -128, and anything in between casts
        // unchanged.
        if (j > 127) {
            return (byte) 127;
        }
        if (j < -128) {
            return (byte) -128;
        }
        return (byte) ((int) j);
    }

    public static void sort(byte[] bArr) {
        gK.OooOooo(bArr);
        sortRange(bArr, 0, bArr.length);
    }

    public static void sortRange(byte[] bArr, int i, int i2) {
        gK.OooOooo(bArr);
        gK.OooooOo(i, i2, bArr.length);
        // Sorts positions i inclusive to i2 exclusive in ascending signed order.
        Arrays.sort(bArr, i, i2);
        oO00OOo0.OooOOO(bArr, i, i2);
    }
}
