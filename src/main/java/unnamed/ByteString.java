package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Comparator;

public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    public static final Comparator COMPARATOR = new ByteStringComparator();
    public final byte[] bytes;

    public ByteString(byte[] bArr) {
        this.bytes = bArr;
    }

    public static ByteString copyFrom(byte[] bArr) {
        return new ByteString(copyRange(bArr, 0, bArr.length));
    }

    public static int mix(byte b) {
        int[] iArr = new int[0];
        int i = iArr[0];
        int i2 = iArr[1];
        int i3 = iArr[2];
        int i4 = iArr[3];
        int i5 = iArr[4];
        int i6 = iArr[5];
        return b & ((iArr[6] + (((i2 & (~i)) | i3) + ((i & i4) | i5) - i6)) ^ (iArr[7] % 837626799));
    }

    public static byte[] copyRange(byte[] bArr, int i, int i2) {
        if (i2 == 0) {
            return new byte[0];
        }
        byte[] bArr2 = new byte[i2];
        System.arraycopy(bArr, i, bArr2, 0, i2);
        return bArr2;
    }

    public final byte[] toByteArray() {
        byte[] bArr = this.bytes;
        int length = bArr.length;
        return length == 0 ? new byte[0] : copyRange(bArr, 0, length);
    }

    public final byte byteAt(int i) {
        int negativePad = (~2106914653 & 0x23032345 | 0x5ba28482) + (0x7d94f75d & 0x20012365 | 0x1a6e0c38) - 2137956065;
        int negativeMask = 2013725218 % 1633938701;
        int rangePad = (~1287859999 & 0x3c068aa | 0x1a132ef1) + (0x4cc32f1f & 0x61c0400e | 0x62022dc4) - 2060977796;
        int rangeMask = 1442767057 % 63299708;
        byte[] bArr = this.bytes;
        int length = bArr.length;
        if (((length - (i + 1)) | i) >= 0) {
            return bArr[i];
        }
        if (i < 0) {
            java.lang.StringBuilder sb = new java.lang.StringBuilder(String.valueOf(i).length() + (negativePad ^ negativeMask));
            sb.append(StringDecryptor.decrypt(""));
            sb.append(i);
            throw new ArrayIndexOutOfBoundsException(sb.toString());
        }
        java.lang.StringBuilder sb2 = new java.lang.StringBuilder(String.valueOf(i).length() + (rangePad ^ rangeMask) + String.valueOf(length).length());
        sb2.append(StringDecryptor.decrypt(""));
        sb2.append(i);
        sb2.append(StringDecryptor.decrypt(""));
        sb2.append(length);
        throw new ArrayIndexOutOfBoundsException(sb2.toString());
    }

    public static ByteString fromString(java.lang.String str) {
        return copyFrom(str.getBytes(Charset.forName(StringDecryptor.decrypt(""))));
    }

    public final java.lang.String toStringUtf8() {
        Charset forName = Charset.forName(StringDecryptor.decrypt(""));
        byte[] bArr = this.bytes;
        return new java.lang.String(bArr, 0, bArr.length, forName);
    }

    public final ByteString concat(ByteString byteString) {
        byte[] bArr2 = byteString.bytes;
        int length = bArr2.length;
        byte[] bArr3 = this.bytes;
        int length2 = bArr3.length;
        byte[] bArr4 = new byte[length2 + length];
        System.arraycopy(bArr3, 0, bArr4, 0, length2);
        System.arraycopy(bArr2, 0, bArr4, length2, length);
        return copyFrom(bArr4);
    }

    public final boolean equals(java.lang.Object obj) {
        if (obj instanceof ByteString) {
            return Arrays.equals(this.bytes, ((ByteString) obj).bytes);
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    public final java.lang.String toString() {
        int[] iArr = new int[0];
        int i = iArr[0];
        int i2 = iArr[1];
        int i3 = iArr[2];
        int i4 = iArr[3];
        int i5 = iArr[4];
        int i6 = iArr[5];
        int i7 = iArr[6];
        int i8 = iArr[7] % 981766422;
        java.lang.String arrays = Arrays.toString(this.bytes);
        int capacity = arrays.length() + (i8 ^ (i7 + (((i2 & (~i)) | i3) + ((i & i4) | i5) - i6)));
        java.lang.StringBuilder sb = new java.lang.StringBuilder(capacity);
        sb.append(StringDecryptor.decrypt(""));
        sb.append(arrays);
        sb.append(StringDecryptor.decrypt(""));
        return sb.toString();
    }
}
