/*
 * Reads a packet-based audio stream in three stages. The first packet builds stream info and the
 * output format. A packet with 3 in its low seven bits adds a seek table and an IndexSeeker.
 * Packets whose first byte is 0xFF are treated as audio. headerReader and seeker carry over from
 * packet to packet until reset is called with headerData true.
 */
package unnamed;

import java.util.Arrays;
import androidx.annotation.Nullable;

public final class OpusReader extends StreamExtractor {
   @Nullable
   public IndexSeeker seeker;
   @Nullable
   public StreamInfo headerReader;

   public static boolean isAudioPacket(byte[] data) {
      // Byte -1 is 0xFF; because index 0 is read, an empty array throws.
      return data[0] == -1;
   }

   @Override
   public final void reset(boolean headerData) {
      super.reset(headerData);
      if (headerData) {
         this.headerReader = null;
         this.seeker = null;
      }
   }

   @Override
   public final long readSampleBytes(ByteBuffer2 buffer) {
      if (isAudioPacket(buffer.getData())) {
         // The upper four bits of the third byte decide how the header continues.
         int sizeCode = (buffer.getData()[2] & 255) >> 4;
         // Codes 6 and 7 both skip four bytes and then a delimiter before the granule is read with
         // that same code.
         if (sizeCode == 6) {
            buffer.skipBytes(4);
            buffer.skipDelimiter();
         } else if (sizeCode == 7) {
            buffer.skipBytes(4);
            buffer.skipDelimiter();
         }

         int granule = FlacUtil.readGranule(buffer, sizeCode);
         // Rewinds to the start so the buffer is left at position 0 after this peek.
         buffer.setPosition(0);
         return granule;
      }

      return -1L;
   }

   @Override
   @NonNullWhenResult(expression = "#3.format", result = false)
   public final boolean processSample(ByteBuffer2 buffer, long position, PairHolder2 holder) {
      byte[] data = buffer.getData();
      StreamInfo info = this.headerReader;
      if (info == null) {
         StreamInfo newInfo = new StreamInfo(data, 17);
         this.headerReader = newInfo;
         // Bytes from index 9 up to the buffer's limit are copied out as the comment data.
         FormatBuilder formatBuilder = newInfo.withComments(Arrays.copyOfRange(data, 9, buffer.limit()), null).build();
         formatBuilder.setEncodedBody("audio/ogg");
         holder.format = formatBuilder.build();
         return true;
      }

      if ((data[0] & 127) == 3) {
         SeekIndex seekIndex = MetadataBlockReader.readSeekTable(buffer);
         StreamInfo updatedInfo = this.headerReader = info.withSeekTable(seekIndex);
         this.seeker = new IndexSeeker(updatedInfo, seekIndex);
         return true;
      }

      if (isAudioPacket(data)) {
         IndexSeeker currentSeeker = this.seeker;
         if (currentSeeker != null) {
            currentSeeker.setSeekPosition(position);
            holder.seeker = this.seeker;
         }

         // Throws a NullPointerException if no header packet has set the format yet.
         holder.format.getClass();
         return false;
      }

      return true;
   }
}
