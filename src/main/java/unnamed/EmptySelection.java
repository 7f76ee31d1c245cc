/*
 * A protobuf lite builder; the byte-array constructor ignores its argument and starts from
 * ProtoMessage20's default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class EmptySelection extends GeneratedMessageLite.Builder implements
    SettingsSource {
  /** Always throws. */
  public EmptySelection() {
    super(null);
    throw null;
  }

  public EmptySelection(byte[] ignored) {
    super(ProtoMessage20.getDefaultInstance());
  }
}
