/*
 * Timing helpers for Opus audio in Ogg: they read the pre-skip from the identification header,
 * find the first packet of an Ogg page and derive a packet's duration from its first one or two
 * bytes. getPacketSamples does the decoding and returns microseconds; getPageSampleCount and
 * getPacketSampleCount convert that to 48 kHz samples. samplesToNanos and longToBytes build the
 * three-element list that opusPacketFrames returns.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public final class OpusPacketUtil {
  public static long samplesToNanos(long sampleCount) {
    // Multiplies before dividing to keep precision, so 48000 samples give 1000000000 ns; counts
    // above about 9.2 billion samples overflow the long product.
    return (sampleCount * 1000000000) / 48000;
  }

  public static List opusPacketFrames(byte[] header) {
    long preSkipNanos = samplesToNanos(getPreSkip(header));
    // Elements in order: the header itself, the pre-skip in nanoseconds, then a fixed 80 ms value,
    // each long packed in native byte order.
    ArrayList initializationData = new ArrayList(3);
    initializationData.add(header);
    initializationData.add(longToBytes(preSkipNanos));
    // 80 * 48 = 3840 samples, which samplesToNanos turns into 80000000 ns.
    initializationData.add(longToBytes(samplesToNanos(80 * 48)));
    return initializationData;
  }

  public static int getPageSampleCount(ByteBuffer byteBuffer) {
    int headerPagesSize;
    // on a beginning-of-stream page, skip past the two header pages first
    if ((byteBuffer.get(5) & 2) == 0) {
      headerPagesSize = 0;
    } else {
      // An Ogg page header is 27 bytes, with the segment count at byte 26 and one length byte per
      // segment after it, so the page size is 27 + count + the sum of those lengths.
      int idPageSegmentCount = byteBuffer.get(26);
      int idPageSize = 27 + idPageSegmentCount;
      for (int segment = 0; segment < idPageSegmentCount; segment++) {
        // Masking reads each segment length as unsigned 0 to 255.
        idPageSize += byteBuffer.get(segment + 27) & 0xFF;
      }
      // The comment page starts right after the identification page.
      int commentPageSegmentCount = byteBuffer.get(idPageSize + 26);
      int commentPageSize = 27 + commentPageSegmentCount;
      for (int segment = 0; segment < commentPageSegmentCount; segment++) {
        commentPageSize += byteBuffer.get(idPageSize + 27 + segment) & 0xFF;
      }
      headerPagesSize = idPageSize + commentPageSize;
    }
    // The first packet of the data page starts after that page's 27-byte header and its segment
    // table.
    int packetOffset = byteBuffer.get(headerPagesSize + 26) + 27 + headerPagesSize;
    byte packetByte0 = byteBuffer.get(packetOffset);
    byte packetByte1 = 0;
    // The second byte is read only if the buffer holds it; otherwise 0 is passed, which matters
    // only for frame-count code 3.
    if (byteBuffer.limit() - packetOffset > 1) {
      packetByte1 = byteBuffer.get(packetOffset + 1);
    }
    // Microseconds times 48000 / 1000000 gives samples, so a 20000 µs packet becomes 960.
    return (int) ((getPacketSamples(packetByte0, packetByte1) * 48000) / 1000000);
  }

  public static int getPacketSampleCount(ByteBuffer byteBuffer) {
    byte packetByte0 = byteBuffer.get(0);
    return (int)
        ((getPacketSamples(packetByte0, byteBuffer.limit() > 1 ? byteBuffer.get(1) : (byte) 0) * 48000)
            / 1000000);
  }

  public static long getPacketDuration(byte[] packet) {
    int length = packet.length;
    // Returns the microsecond value from getPacketSamples without converting it.
    return getPacketSamples(packet[0], length > 1 ? packet[1] : (byte) 0);
  }

  public static boolean isWithinTolerance(long startTimeUs, long frameTimeUs) {
    // The threshold is samplesToNanos(3840) / 1000 = 80000 µs; the result is also true whenever
    // frameTimeUs is at or after startTimeUs.
    return startTimeUs - frameTimeUs <= samplesToNanos(3840) / 1000;
  }

  public static int getPreSkip(byte[] header) {
    int highByte = header[11] & 255;
    // A little-endian 16-bit value: bytes 0x38 then 0x01 give 0x0138 = 312.
    return (header[10] & 255) | (highByte << 8);
  }

  public static long getPacketSamples(byte packetByte0, byte packetByte1) {
    int toc = packetByte0 & 255;
    // frame count from the low two bits of the first byte
    int frameCountCode = packetByte0 & 3;
    int frames;
    if (frameCountCode == 0) {
      frames = 1;
    } else if (frameCountCode == 1 || frameCountCode == 2) {
      // Codes 1 and 2 both mean two frames.
      frames = 2;
    } else {
      // For code 3 the frame count sits in the low six bits of the second byte.
      frames = packetByte1 & 63;
    }
    // frame duration from the configuration in the upper five bits
    int config = toc >> 3;
    int durationCode = config & 3;
    int frameDuration;
    if (config >= 16) {
      // Configurations 16 to 31 give 2500, 5000, 10000 or 20000 µs by the low two bits.
      frameDuration = 2500 << durationCode;
    } else if (config >= 12) {
      // Configurations 12 to 15 give 10000 or 20000 µs, chosen by the lowest bit.
      frameDuration = 10000 << (config & 1);
    } else if (durationCode == 3) {
      // Configurations below 12 with low bits 3 give 60000 µs; the rest give 10000, 20000 or 40000
      // µs.
      frameDuration = 60000;
    } else {
      frameDuration = 10000 << durationCode;
    }
    // Example: first byte 0xFC has frame code 0 and config 31, giving one frame of 2500 << 3 =
    // 20000 µs.
    return (long) frames * frameDuration;
  }

  public static byte[] longToBytes(long value) {
    // Native byte order, so the resulting bytes depend on the platform.
    return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(value).array();
  }
}
