/*
 * Protobuf-lite builder that starts from LiteMessage2's default instance; the byte-array
 * constructor ignores its argument.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class EmptyMessageA extends GeneratedMessageLite.Builder implements SettingsSource {
  public EmptyMessageA() {
    super(null);
    throw null;
  }

  public EmptyMessageA(byte[] unused) {
    super(LiteMessage2.getDefaultInstance());
  }
}
