package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsBuilder11 extends GeneratedMessageLite.Builder implements SettingsSource {
  // Unusable constructor: always fails.
  public SettingsBuilder11() {
    super(null);
    throw null;
  }

  /**
   * Always starts from Utils2.createDefault(), whatever bytes are passed.
   */
  public SettingsBuilder11(byte[] bytes) {
    super(Utils2.createDefault());
  }
}
