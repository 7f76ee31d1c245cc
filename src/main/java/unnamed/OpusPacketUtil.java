package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public final class OpusPacketUtil {
  public static long samplesToNanos(long j) {
    return (j * 1000000000) / 48000;
  }

  public static List opusPacketFrames(byte[] bArr) {
    long samplesToNanos = samplesToNanos(getPreSkip(bArr));
    ArrayList arrayList = new ArrayList(3);
    arrayList.add(bArr);
    arrayList.add(longToBytes(samplesToNanos));
    arrayList.add(longToBytes(samplesToNanos(80 * 48)));
    return arrayList;
  }

  public static int getPageSampleCount(ByteBuffer byteBuffer) {
    int i;
    // on a beginning-of-stream page, skip past the two header pages first
    if ((byteBuffer.get(5) & 2) == 0) {
      i = 0;
    } else {
      int i3 = byteBuffer.get(26);
      int i4 = 28;
      for (int i5 = 0; i5 < i3; i5++) {
        i4 += byteBuffer.get(i5 + 27);
      }
      int i7 = byteBuffer.get(i4 + 26);
      int i8 = 28;
      for (int i9 = 0; i9 < i7; i9++) {
        i8 += byteBuffer.get(i4 + 27 + i9);
      }
      i = i4 + i8;
    }
    int i10 = byteBuffer.get(i + 26) + 27 + i;
    byte i11 = byteBuffer.get(i10);
    byte b = 0;
    if (byteBuffer.limit() - i10 > 1) {
      b = byteBuffer.get(i10 + 1);
    }
    return (int) ((getPacketSamples(i11, b) * 48000) / 1000000);
  }

  public static int getPacketSampleCount(ByteBuffer byteBuffer) {
    byte i = byteBuffer.get(0);
    return (int)
        ((getPacketSamples(i, byteBuffer.limit() > 1 ? byteBuffer.get(1) : (byte) 0) * 48000)
            / 1000000);
  }

  public static long getPacketDuration(byte[] bArr) {
    int length = bArr.length;
    return getPacketSamples(bArr[0], length > 1 ? bArr[1] : (byte) 0);
  }

  public static boolean isWithinTolerance(long j, long j2) {
    return j - j2 <= samplesToNanos(3840) / 1000;
  }

  public static int getPreSkip(byte[] bArr) {
    int i = bArr[11] & 255;
    return (bArr[10] & 255) | (i << 8);
  }

  public static long getPacketSamples(byte b, byte b2) {
    int i = b & 255;
    // frame count from the low two bits of the first byte
    int i1 = b & 3;
    int i2;
    if (i1 == 0) {
      i2 = 1;
    } else if (i1 == 1 || i1 == 2) {
      i2 = 2;
    } else {
      i2 = b2 & 63;
    }
    // frame duration from the configuration in the upper five bits
    int i3 = i >> 3;
    int i4 = i3 & 3;
    int frameDuration;
    if (i3 >= 16) {
      frameDuration = 2500 << i4;
    } else if (i3 >= 12) {
      frameDuration = 10000 << (i3 & 1);
    } else if (i4 == 3) {
      frameDuration = 60000;
    } else {
      frameDuration = 10000 << i4;
    }
    return (long) i2 * frameDuration;
  }

  public static byte[] longToBytes(long j) {
    return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(j).array();
  }
}
