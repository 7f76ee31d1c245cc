/*
 * Splits an incoming byte stream into frames and hands them to a track output. write first scans
 * for the two-byte sync pattern, then fills a 128-byte header, which FormatParser reads to get the
 * format and frame size, then copies the frame's remaining bytes and ends each frame with sample
 * metadata. apply must run before write, because write needs trackOutput. onEvent sets the time
 * stamped on the next finished frame, and each frame adds its computed duration to that time.
 * flush goes back to the sync search and clears the time.
 */
package unnamed;

import java.util.Objects;
import androidx.annotation.Nullable;

public final class Ac3Reader implements TrackReader {
  @Nullable public final String trackId;
  public final int sampleRate;
  public final String language;
  public final BitReader headerBits;
  public final ByteBuffer2 headerBuffer;
  public String formatId;
  public TrackOutput trackOutput;
  /**
   * 0 searches for sync, 1 fills the header, and any other value copies frame payload.
   */
  public int state;
  /**
   * True when the last byte read was the first sync byte, so a sync pattern split across two write
   * calls is still found.
   */
  public boolean lookingForSync;
  public long timeUs;
  public Format2 format;
  public int frameSize;
  /**
   * Counts bytes of the current frame, including the two sync bytes and the header, so the payload
   * stage compares it directly with frameSize.
   */
  public int bytesRead;
  public long sampleDurationUs;

  public Ac3Reader(@Nullable String trackId, int sampleRate, String language) {
    // headerBits and headerBuffer share one 128-byte array, so bytes copied through headerBuffer
    // are the bits that FormatParser reads.
    this.headerBits = new BitReader(new byte[128], 128);
    this.headerBuffer = new ByteBuffer2(this.headerBits.buffer);
    this.state = 0;
    this.timeUs = -9223372036854775807L;
    this.trackId = trackId;
    this.sampleRate = sampleRate;
    this.language = language;
  }

  @Override
  public void flush() {
    state = 0;
    bytesRead = 0;
    lookingForSync = false;
    timeUs = -9223372036854775807L;
  }

  @Override
  public void apply(ExtractorOutput output, ExtractorInput idGenerator) {
    idGenerator.generateNewId();
    formatId = idGenerator.getFormatId();
    trackOutput = output.openChannel(idGenerator.getTrackId(), 1);
  }

  @Override
  public void setEnabled(boolean enabled) {
  }

  @Override
  public void write(ByteBuffer2 data) {
    // Throws a NullPointerException early if apply has not set the output.
    trackOutput.getClass();

    readLoop: while(data.bytesLeft() > 0) {
      switch (state) {
        case 0:
          // Search for the sync word 0x0B77.
          while(data.bytesLeft() > 0) {
            if (!lookingForSync) {
              lookingForSync = data.readUnsignedByte() == 11;
            } else {
              int secondByte = data.readUnsignedByte();
              if (secondByte == 119) {
                lookingForSync = false;
                state = 1;
                byte[] syncHeader = headerBuffer.getData();
                syncHeader[0] = 11;
                syncHeader[1] = 119;
                bytesRead = 2;
                continue readLoop;
              }

              // A repeated first byte stays a candidate: for bytes 11, 11, 119 the second 11 sets
              // the flag again and 119 then completes the match.
              lookingForSync = secondByte == 11;
            }
          }
          break;
        case 1:
          ByteBuffer2 header = this.headerBuffer;
          byte[] headerData = header.getData();
          // The header can arrive over several calls: with 2 bytes held and 50 available, 50 are
          // copied, bytesRead becomes 52 and the loop waits for more.
          int bytesToRead = Math.min(data.bytesLeft(), 128 - bytesRead);
          data.readBytes(headerData, bytesRead, bytesToRead);
          bytesRead += bytesToRead;
          if (bytesRead != 128) {
            continue readLoop;
          }

          BitReader bits = headerBits;
          bits.setBitPosition(0);
          FormatInfo info = FormatParser.parseHeader(bits);
          Format2 current = this.format;
          // A format is built and sent only when the parsed fields differ from the last one, so
          // repeated identical headers don't resend it.
          if (current == null || info.width != current.width || info.height != current.height || !Objects.equals(info.name, current.name)) {
            FormatBuilder builder = new FormatBuilder();
            builder.setText(formatId);
            builder.setEncodedBody(language);
            builder.setEncodedSignature(info.name);
            builder.setEndIndex(info.width);
            builder.setMode(info.height);
            builder.setTag(trackId);
            builder.setSize(sampleRate);
            builder.setHeight(info.rotation);
            if ("audio/ac3".equals(info.name)) {
              builder.setWidth(info.rotation);
            }

            this.format = builder.build();
            trackOutput.format(format);
          }

          frameSize = info.density;
          // Duration is info.flags divided by format.height, in microseconds: flags 1536 and
          // height 48000 give 32000.
          sampleDurationUs = (long)info.flags * 1000000L / (long)format.height;
          // Rewinds so that all 128 header bytes go to the output as the start of the sample,
          // before the payload.
          header.setPosition(0);
          trackOutput.sampleData(header, 128);
          state = 2;
          break;
        default:
          int bytesToWrite = Math.min(data.bytesLeft(), frameSize - bytesRead);
          trackOutput.sampleData(data, bytesToWrite);
          bytesRead += bytesToWrite;
          if (bytesRead != frameSize) {
            break;
          }

          // A time must have come from onEvent; a frame that finishes after flush with no new
          // onEvent fails here.
          Assertions.checkState(timeUs != -9223372036854775807L);
          trackOutput.sampleMetadata(timeUs, 1, frameSize, 0, null);
          timeUs += sampleDurationUs;
          state = 0;
          break;
      }
    }

  }

  @Override
  public void onEvent(long timeUs, int flags) {
    this.timeUs = timeUs;
  }
}
