/*
 * Protobuf lite builder that starts from EmptyBuffer's default instance and ignores its byte-array
 * argument.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class DefaultEmptyBuffer extends GeneratedMessageLite.Builder
  implements SettingsSource {

  public DefaultEmptyBuffer() {
    super(null);
    throw null;
  }

  public DefaultEmptyBuffer(final byte[] ignored) {
    super(EmptyBuffer.emptyBuffer());
  }

}
