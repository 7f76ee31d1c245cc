/*
 * Extracts elementary streams from a program-stream container. advance sniffs for a pack header
 * followed by a start-code prefix, init stores the output, and read is called repeatedly: while
 * the length is known it first lets the duration reader scan, then publishes a seek map once, then
 * consumes one packet per call. Readers are created per stream id until sniffing ends, and seek
 * resets the timestamp adjuster, the seeker target and every cached reader.
 */
package unnamed;

import android.util.SparseArray;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class PsExtractor implements MediaTrackSource {
   public final StreamSource timestampAdjuster;
   public final ParsableByteArray packetBuffer;
   public final SparseArray payloadReaders;
   public final PsDurationReader2 durationReader;
   public boolean foundAudio;
   public boolean foundVideo;
   public long streamStartPosition;
   public boolean sniffingAbandoned;
   public ChannelSource output;
   @Nullable
   public TsSeeker psReader;
   public boolean outputStarted;

   public PsExtractor() {
      this.timestampAdjuster = new StreamSource(0L);
      this.packetBuffer = new ParsableByteArray(4096);
      this.payloadReaders = new SparseArray();
      this.durationReader = new PsDurationReader2();
   }

   @Override
   public final boolean advance(ExtractorInput2 input) throws IOException {
      byte[] header = new byte[14];
      DefaultExtractorInput defaultInput = (DefaultExtractorInput) input;
      defaultInput.peekFullyOrEnd(header, 0, header.length, false);
      // The first four bytes must equal 442 (0x000001BA), then fixed marker bits in bytes 4, 6, 8,
      // 9 and 12 must be set; any mismatch rejects the input.
      if (((header[0] & 0xFF) << 24 | (header[1] & 0xFF) << 16 | (header[2] & 0xFF) << 8 | header[3] & 0xFF) != 442) {
         return false;
      } else if ((header[4] & 0xC4) != 68) {
         return false;
      } else if ((header[6] & 4) != 4) {
         return false;
      } else if ((header[8] & 4) != 4) {
         return false;
      } else if ((header[9] & 1) != 1) {
         return false;
      } else if ((header[12] & 3) != 3) {
         return false;
      } else {
         // The low three bits of byte 13 give how many bytes to skip before the next three, which
         // must be 0x000001; e.g. byte 13 = 0xFA skips 2.
         int stuffingLength = header[13] & 7;
         defaultInput.advancePeekPosition(stuffingLength, false);
         defaultInput.peekFullyOrEnd(header, 0, 3, false);
         return ((header[0] & 0xFF) << 16 | (header[1] & 0xFF) << 8 | header[2] & 0xFF) == 1;
      }
   }

   @Override
   public final void init(ChannelSource output) {
      this.output = output;
   }

   @Override
   public final int read(ExtractorInput2 input, TimestampHolder2 seekPosition) throws IOException {
      ChannelSource channel = this.output;
      Objects.requireNonNull(channel);
      long length = input.getLength();
      // While the length is known and the duration reader has not ended, each call goes to it with
      // the seekPosition holder and no packet is parsed.
      if (length != -1L && !this.durationReader.isEnded()) {
         return this.durationReader.readDuration(input, seekPosition);
      }

      // Runs once: when the duration reader produced a duration other than the sentinel compared
      // here, a TsSeeker supplies the seek map; otherwise an unseekable map is published.
      if (!this.outputStarted) {
         this.outputStarted = true;
         if (this.durationReader.getDurationUs() != -9223372036854775807L) {
            TsSeeker seeker = new TsSeeker(this.durationReader.getTimestampAdjuster(), this.durationReader.getDurationUs(), length);
            this.psReader = seeker;
            this.output.seekMap(seeker.getSeekMap());
         } else {
            channel.seekMap(new UnseekableSeekMap(this.durationReader.getDurationUs(), 0L));
         }
      }

      SampleExtractorBase seekReader = this.psReader;
      if (seekReader != null && seekReader.isSeeking()) {
         return seekReader.handlePendingSeek(input, seekPosition);
      }

      input.resetPeekPosition();
      long remaining;
      if (length != -1L) {
         remaining = length - input.getPosition();
      } else {
         remaining = -1L;
      }

      if (remaining != -1L && remaining < 4L) {
         return -1;
      }
      if (!input.peekFullyOrEnd(this.packetBuffer.getData(), 0, 4, true)) {
         return -1;
      }

      this.packetBuffer.setPosition(0);
      int startCode = this.packetBuffer.readInt();
      // 441 (0x1B9) ends extraction; 442 skips 14 bytes plus the low three bits of byte 9; 443
      // skips its two-byte length plus 6; any other value lacking the 0x000001 prefix advances one
      // byte to resynchronize.
      if (startCode == 441) {
         return -1;
      } else if (startCode == 442) {
         input.peekFully(this.packetBuffer.getData(), 0, 10);
         this.packetBuffer.setPosition(9);
         input.skipFully((this.packetBuffer.readUnsignedByte() & 7) + 14);
         return 0;
      } else if (startCode == 443) {
         input.peekFully(this.packetBuffer.getData(), 0, 2);
         this.packetBuffer.setPosition(0);
         input.skipFully(this.packetBuffer.readUnsignedShort() + 6);
         return 0;
      } else if ((startCode >> 8) != 1) {
         input.skipFully(1);
         return 0;
      }

      // The low byte of the start code is the stream id; e.g. 0xBD gets an Ac3Reader, 0xC3 matches
      // (id & 0xE0) == 0xC0 and gets an AdtsReader, and 0xE1 gets an Mpeg2VideoReader.
      int streamId = startCode & 0xFF;
      BitstreamHeaderReader payloadReader = (BitstreamHeaderReader) this.payloadReaders.get(streamId);
      if (!this.sniffingAbandoned) {
         if (payloadReader == null) {
            SyncListener elementaryReader = null;
            if (streamId == 189) {
               elementaryReader = new Ac3Reader(null, 0, "video/mp2p");
               this.foundAudio = true;
               this.streamStartPosition = input.getPeekPosition();
            } else if ((startCode & 224) == 192) {
               elementaryReader = new AdtsReader(null, 0, "video/mp2p");
               this.foundAudio = true;
               this.streamStartPosition = input.getPeekPosition();
            } else if ((startCode & 240) == 224) {
               elementaryReader = new Mpeg2VideoReader(null, "video/mp2p");
               this.foundVideo = true;
               this.streamStartPosition = input.getPeekPosition();
            }

            if (elementaryReader != null) {
               ExtractorInput idGenerator = new ExtractorInput(Integer.MIN_VALUE, streamId, 256);
               elementaryReader.apply(this.output, idGenerator);
               payloadReader = new BitstreamHeaderReader(elementaryReader, this.timestampAdjuster);
               this.payloadReaders.put(streamId, payloadReader);
            }
         }

         // Once both audio and video are seen the limit is 8192 bytes past the last new stream,
         // otherwise 1048576; passing it ends tracks and stops creating readers.
         long searchLimit = this.foundAudio && this.foundVideo ? 8192L + this.streamStartPosition : 1048576L;
         if (input.getPeekPosition() > searchLimit) {
            this.sniffingAbandoned = true;
            this.output.endTracks();
         }
      }

      input.peekFully(this.packetBuffer.getData(), 0, 2);
      this.packetBuffer.setPosition(0);
      // The two-byte length after the four start-code bytes excludes those six bytes, so a field
      // of 100 gives 106; packets without a reader are skipped whole.
      int packetLength = this.packetBuffer.readUnsignedShort() + 6;
      if (payloadReader == null) {
         input.skipFully(packetLength);
      } else {
         // The buffer is sized to the whole packet and parsing starts after the six bytes already
         // counted; the limit is then restored to full capacity for later peeks.
         this.packetBuffer.reset(packetLength);
         input.readFully(this.packetBuffer.getData(), 0, packetLength);
         this.packetBuffer.setPosition(6);
         payloadReader.parseHeader(this.packetBuffer);
         ParsableByteArray buffer = this.packetBuffer;
         buffer.setLimit(buffer.capacity());
      }

      return 0;
   }

   @Override
   public final void seek(long position, long timeUs) {
      // The adjuster is reset to timeUs unless it already has an offset and its first timestamp is
      // the sentinel, zero or already equal to timeUs.
      if (this.timestampAdjuster.getOffsetUs() != -9223372036854775807L) {
         long firstTimestampUs = this.timestampAdjuster.getFirstTimestampUs();
         if (firstTimestampUs != -9223372036854775807L && firstTimestampUs != 0L && firstTimestampUs != timeUs) {
            this.timestampAdjuster.reset(timeUs);
         }
      } else {
         this.timestampAdjuster.reset(timeUs);
      }

      SampleExtractorBase seekReader = this.psReader;
      if (seekReader != null) {
         seekReader.setSeekTargetUs(timeUs);
      }

      for (int i = 0; i < this.payloadReaders.size(); ++i) {
         ((BitstreamHeaderReader)this.payloadReaders.valueAt(i)).reset();
      }
   }

   @Override
   public final void release() {
   }

   @Override
   public MediaTrackSource copy() {
      return ExtractorUtil2.copy(this);
   }

   @Override
   public List getTracks() {
      return ExtractorUtil2.getTracks(this);
   }
}
