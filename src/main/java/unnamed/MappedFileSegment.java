/*
 * Presents the window of channel that starts at offset and runs for length bytes as a digest
 * source. updateDigest maps the requested range read-only and feeds the same bytes to every digest
 * in the array.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public final class MappedFileSegment implements DigestUpdater {
  public final FileChannel channel;
  public final long offset;
  public final long length;

  public MappedFileSegment(FileChannel channel, long offset, long length) {
    this.channel = channel;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final long length() {
    return length;
  }

  @Override
  public final void updateDigest(MessageDigest[] digests, long position, int length) throws IOException {
    // position is relative to the window, so offset 100 with position 20 maps file bytes from 120.
    long absolutePosition = this.offset + position;
    MappedByteBuffer buffer = channel.map(FileChannel.MapMode.READ_ONLY, absolutePosition, length);
    buffer.load();
    for (int i = 0; i < digests.length; ++i) {
      MessageDigest digest = digests[i];
      ((Buffer) buffer).position(0);
      digest.update(buffer);
    }
  }
}
