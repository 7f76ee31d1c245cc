package unnamed;

/** Tracks unit boundaries of a stream and writes sample metadata to a {@link TrackOutput}. */
public final class ClosedCaptionTracker {

  public final TrackOutput output;

  // Writer state.

  public boolean isInCaptionService;
  public boolean hasCcData;
  public boolean hasBufferedCcData;
  public int bufferedBytes;
  public long lastTimeUs;
  public long lastStartUs;
  public boolean lastIsInCaptionService;
  public boolean writtenSinceLastStartUs;
  public boolean eachCcRegionHasNewMetadata;
  public boolean isInSeiContainedCaptionService;
  public long startTimeUs;
  public long timeUs;

  public ClosedCaptionTracker(TrackOutput output) {
    this.output = output;
  }

  /**
   * Resets the tracking flags.
   */
  public final void onSeek() {
    isInCaptionService = false;
    hasCcData = false;
    hasBufferedCcData = false;
    writtenSinceLastStartUs = false;
    eachCcRegionHasNewMetadata = false;
  }

  /**
   * Invoked when a new unit is started.
   *
   * @param presentationTimeUs The position of the unit.
   * @param sampleOffsetBytes The offset passed on when a pending sample is written.
   * @param nalType The type of the unit.
   * @param writtenBytes The time of the unit.
   * @param isFirst Whether a pending sample may be written.
   */
  public final void onNalUnitStarted(
      long presentationTimeUs,
      int sampleOffsetBytes,
      int nalType,
      long writtenBytes,
      boolean isFirst) {
    hasCcData = false;
    hasBufferedCcData = false;
    timeUs = presentationTimeUs;
    bufferedBytes = 0;
    startTimeUs = writtenBytes;

    if (nalType >= 32 && nalType != 40) {
      if (writtenSinceLastStartUs && !eachCcRegionHasNewMetadata) {
        if (isFirst) {
          // Need to finalize the last sample before starting a new one.
          flushSample(sampleOffsetBytes);
        }
        writtenSinceLastStartUs = false;
      }
      if (nalType <= 35 || nalType == 39) {
        hasBufferedCcData = !eachCcRegionHasNewMetadata;
        eachCcRegionHasNewMetadata = true;
      }
    }
    isInSeiContainedCaptionService = nalType >= 16 && nalType <= 21;
    isInCaptionService = isInSeiContainedCaptionService || nalType <= 9;
  }

  public final void onNalUnitData(byte[] data, int offset, int limit) {
    if (isInCaptionService) {
      int flagOffset = offset + 2 - bufferedBytes;
      if (flagOffset < limit) {
        hasCcData = (data[flagOffset] & 0x80) != 0;
        isInCaptionService = false;
        return;
      }
      bufferedBytes += (limit - offset);
    }
  }

  /**
   * Invoked when a unit has ended.
   *
   * @param time The position at which the unit ended.
   * @param writtenBytes The offset within the current data.
   * @param isKeyFrame Whether a pending sample may be written.
   */
  public final void onSample(long time, int writtenBytes, boolean isKeyFrame) {
    if (eachCcRegionHasNewMetadata && hasCcData) {
      lastIsInCaptionService = isInSeiContainedCaptionService;
      eachCcRegionHasNewMetadata = false;
    } else if (hasBufferedCcData || hasCcData) {
      if (isKeyFrame && writtenSinceLastStartUs) {
        int offset = writtenBytes + (int) (time - timeUs);
        flushSample(offset);
      }
      lastTimeUs = timeUs;
      lastStartUs = startTimeUs;
      lastIsInCaptionService = isInSeiContainedCaptionService;
      writtenSinceLastStartUs = true;
    }
  }

  public final void flushSample(int offset) {
    long sampleTimeUs = lastStartUs;
    if (sampleTimeUs == -9223372036854775807L) {
      return;
    }
    if (timeUs == lastTimeUs) {
      // Nothing was read since the sample started.
      return;
    }
    int sampleFlags = lastIsInCaptionService ? 1 : 0;
    output.writeMetadata(
        sampleTimeUs, sampleFlags, (int) (timeUs - lastTimeUs), offset, null);
  }
}
