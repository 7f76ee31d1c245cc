/*
 * A protobuf lite builder that is also a SettingsSource; its byte-array constructor starts from
 * Defaults15's default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class FallbackCodec extends GeneratedMessageLite.Builder implements SettingsSource {

  /** Not supported; always throws. */
  public FallbackCodec() {
    super(null);
    throw null;
  }

  public FallbackCodec(byte[] defaultProtoString) {
    super(Defaults15.getDefaults());
  }
}
