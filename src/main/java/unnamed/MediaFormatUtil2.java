package unnamed;

import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.List;

/** Utility methods for {@link MediaFormat}. */
public final class MediaFormatUtil2 {

  /**
   * Configures {@code mediaFormat} with the specified byte buffers, in order of {@code csdBuffers}.
   */
  public static void setByteBuffers(MediaFormat mediaFormat, List csdBuffers) {
    for (int i = 0; i < csdBuffers.size(); i++) {
      mediaFormat.setByteBuffer("csd-" + i, ByteBuffer.wrap((byte[]) csdBuffers.get(i)));
    }
  }

  /** Configures {@code mediaFormat} with the value of {@code key}, if the value is not {@code -1}. */
  public static void setOptionalInteger(MediaFormat mediaFormat, String key, int value) {
    if (value != -1) {
      mediaFormat.setInteger(key, value);
    }
  }
}
