/*
 * Builder for SettingsMessage14. setText copies the instance on write, then sets its label, and
 * returns this for chaining.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class TextMessageBuilder
    extends GeneratedMessageLite.Builder
    implements SettingsSource {

  public TextMessageBuilder() {
    super(null);
    throw null;
  }

  public final TextMessageBuilder setText(String str) {
    copyOnWrite();
    ((SettingsMessage14) instance).setLabel(str);
    return this;
  }

  public TextMessageBuilder(byte[] bArr) {
    super(SettingsMessage14.getDefaultInstance());
  }
}
