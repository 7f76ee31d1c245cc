/*
 * Keeps a cursor over one track's samples and writes each sample's per-sample bytes to output.
 * Before start() the getters read the SegmentIndex arrays in info. After start() they read the
 * SampleTable in state, whose samples are grouped in runs of runLengths entries. advance() moves
 * the cursor. The constructor calls setSource, which sends request to output and zeros the
 * counters before first use.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzq;
import androidx.annotation.Nullable;

public final class FrameWriter {
  public final TrackOutput output;
  public final Event4 request;
  public final SampleTable state;

  /**
   * index counts samples in the track, segmentIndex picks the run, and blockIndex counts samples
   * inside that run.
   */
  public int index;
  public int segmentIndex;
  public int blockIndex;

  public int remaining;
  public boolean started;

  public SegmentIndex info;
  public SampleDefaults key;

  public final ParsableByteArray headerBuffer;
  public final ParsableByteArray frameHeader;
  public final ParsableByteArray payloadBuffer;

  public FrameWriter(TrackOutput output, SegmentIndex info, SampleDefaults key, Event4 request) {
    this.output = output;
    this.info = info;
    this.key = key;
    this.request = request;
    this.state = new SampleTable();
    this.headerBuffer = new ParsableByteArray();
    this.frameHeader = new ParsableByteArray(1);
    this.payloadBuffer = new ParsableByteArray();
    setSource(info, key);
  }

  // Writes the signal byte, the IV and any subsample data; returns the number of bytes written.
  public final int writeFrame(int blockSize, int secondaryFrame) {
    // This is null before start() or when there is no encrypted Slot, and in that case nothing is
    // written.
    Slot entry = getCurrentEntry();
    if (entry == null) {
      return 0;
    }

    int payloadLen;
    ParsableByteArray dataReader;
    // The bytes come from state.bitSet when ivSize is nonzero; otherwise the Slot's defaultIv is
    // copied into payloadBuffer and used.
    if (entry.ivSize != 0) {
      payloadLen = entry.ivSize;
      dataReader = state.bitSet;
    } else {
      byte[] encData = entry.defaultIv;
      payloadBuffer.OooOoOO(encData, encData.length);
      payloadLen = encData.length;
      dataReader = payloadBuffer;
    }

    boolean marked = state.isMarked(index);
    boolean primaryFrame = marked || secondaryFrame != 0;

    // The length sits in the low seven bits and 0x80 is set when extra data follows, so payloadLen
    // 8 gives 0x88. The length must stay below 128 or it reaches the flag bit.
    int frameInfo = payloadLen | ((1 == (primaryFrame ? 1 : 0)) ? 0x80 : 0);
    frameHeader.Oooo00o()[0] = (byte) frameInfo;
    frameHeader.Oooo00O(0);
    output.OooO(frameHeader, 1, 1);
    output.OooO(dataReader, payloadLen, 1);

    if (!primaryFrame) {
      return payloadLen + 1;
    }

    // For an unmarked sample with a nonzero secondaryFrame, 8 bytes are written: 0, 1, 0, the low
    // byte of secondaryFrame, then blockSize big-endian, so 0x00012345 gives 00 01 23 45. The
    // total is payloadLen + 9.
    if (!marked) {
      headerBuffer.OooOoO(8);
      byte[] headerArray = headerBuffer.Oooo00o();
      headerArray[0] = 0;
      headerArray[1] = 1;
      headerArray[2] = 0;
      headerArray[3] = (byte) secondaryFrame;
      headerArray[4] = (byte) ((blockSize >> 24) & 0xFF);
      headerArray[5] = (byte) ((blockSize >> 16) & 0xFF);
      headerArray[6] = (byte) ((blockSize >> 8) & 0xFF);
      headerArray[7] = (byte) (blockSize & 0xFF);
      output.OooO(headerBuffer, 8, 1);
      return payloadLen + 1 + 8;
    }

    // For a marked sample the block in state.bitSet is 2 + 6 * markerLen bytes long, so markerLen
    // 3 gives 20.
    dataReader = state.bitSet;
    int markerLen = dataReader.OoooO0O();
    dataReader.Oooo0O0(-2);
    int ivSize = 2 + (6 * markerLen);
    // A nonzero secondaryFrame is added to bytes 2–3 of the copy, read big-endian, so 256 plus 4
    // gives 0x0104. The copy is then written in place of state.bitSet.
    if (!(secondaryFrame == 0)) {
      headerBuffer.OooOoO(ivSize);
      byte[] ivArray = headerBuffer.Oooo00o();
      dataReader.Oooo0o0(ivArray, 0, ivSize);
      int byteStart = ((ivArray[2] & 0xFF) << 8) | (ivArray[3] & 0xFF);
      byteStart += secondaryFrame;
      ivArray[2] = (byte) ((byteStart >> 8) & 0xFF);
      ivArray[3] = (byte) (byteStart & 0xFF);
      dataReader = headerBuffer;
    }

    output.OooO(dataReader, ivSize, 1);
    return payloadLen + 1 + ivSize;
  }

  public final void setSource(SegmentIndex info, SampleDefaults key) {
    this.info = info;
    this.key = key;
    output.OooO0o0(request);
    resetState();
  }

  /**
   * Sends output a copy of this.request whose DRM data comes from the zzq parameter. That
   * parameter is given the schemeType of info.track's Slot for the current description index, or
   * null if there is no Slot.
   */
  public final void updateRequest(zzq request) {
    SampleDefaults currentKey = state.header;
    Slot sampleDescription =
        info.track.getEncryptionBox(currentKey.descriptionIndex);
    zzq updatedRequest =
        request.OooO0O0(sampleDescription != null ? sampleDescription.schemeType : null);
    FormatBuilder requestBuilder = this.request.buildUpon();
    requestBuilder.setDrmInitData(updatedRequest);
    Event4 updatedFormatRequest = requestBuilder.build();
    output.OooO0o0(updatedFormatRequest);
  }

  /**
   * Zeros the counters, flags and cursor and sends the getters back to info; the table arrays are
   * kept.
   */
  public final void resetState() {
    state.runCount = 0;
    state.nextDecodeTime = 0L;
    state.timeIncludesHeader = false;
    state.hasEncryption = false;
    state.encryptionNeedsFill = false;
    state.encryptionBox = null;
    index = 0;
    segmentIndex = 0;
    blockIndex = 0;
    remaining = 0;
    started = false;
  }

  public final long getCurrentTime() {
    return !started ? info.timesUs[index]
        : state.presentationTimes[index];
  }

  public final int getCurrentSize() {
    return !started ? info.sizes[index]
        : state.sizes[index];
  }

  /**
   * After start() the offset is stored per run, so it is looked up with segmentIndex.
   */
  public final long getCurrentOffset() {
    return !started ? info.offsets[index]
        : state.runOffsets[segmentIndex];
  }

  public final int getCurrentFlags() {
    // 1 marks a key frame
    int flag = !started
            ? info.flags[index]
            : (state.syncFlags[index] ? 1 : 0);
    if (getCurrentEntry() != null) {
      // marks the sample as encrypted
      flag |= 0x40000000;
    }
    return flag;
  }

  /**
   * After start() this returns false when a run ends. With runLengths[0] = 2, the first call
   * returns true and the second moves to run 1 and returns false. Before start() it always returns
   * false.
   */
  public final boolean advance() {
    index++;
    if (!started) {
      return false;
    }
    blockIndex++;
    if (blockIndex == state.runLengths[segmentIndex]) {
      segmentIndex++;
      blockIndex = 0;
      return false;
    }
    return true;
  }

  @Nullable
  public final Slot getCurrentEntry() {
    if (!started) {
      return null;
    }
    SampleDefaults entryKey = state.header;
    int descriptionIndex = entryKey.descriptionIndex;
    // A Slot set on state takes precedence over the track's Slot for the description index.
    Slot trackEntry = state.encryptionBox != null
            ? state.encryptionBox
            : info.track.getEncryptionBox(descriptionIndex);
    return (trackEntry != null && trackEntry.encrypted) ? trackEntry : null;
  }

  public final boolean isStarted() {
    return started;
  }

  public final void start(boolean touchHeld) {
    started = true;
  }
}
