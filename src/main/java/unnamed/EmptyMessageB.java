/*
 * Protobuf-lite builder that starts from LiteMessage3's default instance; the byte-array
 * constructor ignores its argument.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class EmptyMessageB extends GeneratedMessageLite.Builder implements SettingsSource {
  public EmptyMessageB() {
    super(null);
    throw null;
  }

  public EmptyMessageB(byte[] unused) {
    super(LiteMessage3.getDefaultInstance());
  }
}
