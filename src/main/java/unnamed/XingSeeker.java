package unnamed;

import androidx.annotation.Nullable;

/** Seeker that uses metadata from a Xing header. */
public final class XingSeeker implements Mp3Seeking.SeekMap {

  public static final String TAG = "XingSeeker";

  public final long dataStartPosition;
  public final int frameSizeBytes;
  public final long durationUs;
  @Nullable public final long[] tableOfContents;
  public final long dataSize;
  public final long dataEndPosition;

  /**
   * Unseekable form: no data size and no table of contents.
   */
  public XingSeeker(long dataStartPosition, int frameSizeBytes, long durationUs) {
    this(dataStartPosition, frameSizeBytes, durationUs, -1L, null);
  }

  /**
   * Returns an instance built from the Xing metadata in {@code frame}.
   *
   * @param inputLength The total length of the data source, or -1 if unknown.
   * @param position The base position (byte offset) of the stream or container in the data source.
   * @param header The MPEG audio header associated with the frame.
   * @param frame The data in this audio frame, with its position set to immediately after the
   *     'Xing' or 'Info' tag.
   * @return An {@link XingSeeker} for seeking in the stream, or null if the frame doesn't include
   *     the metadata required to create the instance.
   */
  @Nullable
  public static XingSeeker create(
      long inputLength, long position, MpegHeader header, ParsableByteArray2 frame) {
    int samplesPerFrame = header.samplesPerFrame;
    int sampleRate = header.sampleRate;
    int flags = frame.readInt();
    // Without the frame count the duration cannot be derived, so no seeker is built.
    if ((flags & 0x01 /* Frames */) != 0x01 /* Frames */) {
      return null;
    }

    int frameCount = frame.readUnsignedIntToInt();
    // A zero frame count would give zero duration, and getSeekPoints divides by the duration.
    if (frameCount == 0) {
      return null;
    }
    // Duration is frames × samples per frame / sample rate, in microseconds. For example 1000
    // frames × 1152 samples at 44100 Hz gives 26,122,448 us.
    long durationUs =
        AndroidVersion2.scaleLargeTimestamp(frameCount, 1000000L * samplesPerFrame, sampleRate);

    // Both the byte count and the table are needed to seek; without either the instance only knows
    // its duration.
    if ((flags & 0x06 /* Bytes | TOC */) != 0x06 /* Bytes | TOC */) {
      return new XingSeeker(position, header.frameSize, durationUs);
    }

    // Read order matters: the byte count comes before the 100 table entries.
    long dataSize = frame.readUnsignedIntToInt();
    long[] tableOfContents = new long[100];
    for (int i = 0; i < 100; i++) {
      tableOfContents[i] = frame.readUnsignedByte();
    }

    // A mismatch is only logged; the header's data size is still used.
    if (inputLength != -1L
        && inputLength != position + dataSize) {
      Log2.w(TAG, "XING data size mismatch: " + inputLength + ", " + (position + dataSize));
    }
    return new XingSeeker(position, header.frameSize, durationUs, dataSize, tableOfContents);
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public Snapshot.SeekPoints getSeekPoints(long timeUs) {
    if (!isSeekable()) {
      // Without a table every seek lands on the first frame after the Xing frame, at time 0.
      return new Snapshot.SeekPoints(new SeekPoint2(0, dataStartPosition + frameSizeBytes));
    }
    timeUs = AndroidVersion2.constrainValue(timeUs, 0, durationUs);
    // Entry i of the table is the byte position at i% of the duration, in 1/256ths of dataSize.
    double percent = (timeUs * 100d) / durationUs;
    double offsetPercent;
    if (percent <= 0) {
      offsetPercent = 0;
    } else if (percent >= 100) {
      offsetPercent = 256;
    } else {
      int prevTableIndex = (int) percent;
      long[] tableOfContents = Assertions.checkNotNull(this.tableOfContents);
      double prevPercent = tableOfContents[prevTableIndex];
      // Past the last entry, interpolation runs toward 256, the end of the data.
      double nextPercent = prevTableIndex == 99 ? 256 : tableOfContents[prevTableIndex + 1];
      // Linearly interpolate offset percent.
      offsetPercent = prevPercent + (percent - prevTableIndex) * (nextPercent - prevPercent);
    }
    // For example offsetPercent 128 with dataSize 1,000,000 gives byte offset 500,000.
    long positionOffset = Math.round((offsetPercent / 256d) * dataSize);
    // The clamp keeps the seek past the Xing frame and inside the data.
    positionOffset = AndroidVersion2.constrainValue(positionOffset, frameSizeBytes, dataSize - 1);
    return new Snapshot.SeekPoints(new SeekPoint2(timeUs, dataStartPosition + positionOffset));
  }

  @Override
  public boolean isSeekable() {
    return tableOfContents != null;
  }

  @Override
  public long getTimeUs(long position) {
    long positionOffset = position - dataStartPosition;
    // Positions inside the Xing frame, or before it, map to time 0.
    if (!isSeekable() || positionOffset <= frameSizeBytes) {
      return 0L;
    }
    long[] tableOfContents = Assertions.checkNotNull(this.tableOfContents);
    double offsetPercent = (positionOffset * 256d) / dataSize;
    // Finds the last table entry at or below the offset, staying within 0..99.
    int prevTableIndex =
        AndroidVersion2.binarySearchFloor(
            tableOfContents, (long) offsetPercent, /* inclusive= */ true, /* stayInBounds= */ true);
    long prevTimeUs = getTableEntryOffset(prevTableIndex);
    long prevOffsetPercent = tableOfContents[prevTableIndex];
    int nextTableIndex = prevTableIndex + 1;
    long nextTimeUs = getTableEntryOffset(nextTableIndex);
    long nextOffsetPercent =
        prevTableIndex == 99 ? 256 : tableOfContents[nextTableIndex];
    // Equal neighbouring entries would divide by zero, so the fraction is taken as 0.
    double scaledOffsetPercent =
        prevOffsetPercent == nextOffsetPercent
            ? 0
            : (offsetPercent - prevOffsetPercent) / (nextOffsetPercent - prevOffsetPercent);
    return prevTimeUs + Math.round(scaledOffsetPercent * (nextTimeUs - prevTimeUs));
  }

  @Override
  public long getDataEndPosition() {
    return dataEndPosition;
  }

  /**
   * Time at index% of the duration. For example index 50 of 26,122,448 us gives 13,061,224 us.
   */
  public final long getTableEntryOffset(int index) {
    return (durationUs * index) / 100;
  }

  /**
   * @param dataSize The size of the data in bytes, or -1 if unknown.
   * @param tableOfContents The Xing TOC with 100 entries in the range 0..256, or null.
   */
  public XingSeeker(
      long dataStartPosition,
      int frameSizeBytes,
      long durationUs,
      long dataSize,
      @Nullable long[] tableOfContents) {
    this.dataStartPosition = dataStartPosition;
    this.frameSizeBytes = frameSizeBytes;
    this.durationUs = durationUs;
    this.tableOfContents = tableOfContents;
    this.dataSize = dataSize;
    // An unknown size (-1) leaves the end position unknown as well.
    dataEndPosition = dataSize != -1L ? dataStartPosition + dataSize : -1L;
  }
}
