/*
 * Protobuf-lite builder that writes a Type2 status into its StatusMessage instance after
 * copyOnWrite and returns itself for chaining; the byte-array constructor hands
 * StatusMessage.getParser() to the base builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsBuilder4 extends GeneratedMessageLite.Builder implements SettingsSource {
  public SettingsBuilder4() {
    super(null);
    if (true) {
      throw null;
    }
  }

  public final SettingsBuilder4 setOption(Type2 option) {
    // Must precede the cast and write, so the status change lands on this builder's own copy.
    this.copyOnWrite();
    ((StatusMessage) this.instance).setStatus(option);
    return this;
  }

  // The array is unused; it only selects this constructor.
  public SettingsBuilder4(byte[] bytes) {
    super(StatusMessage.getParser());
  }
}
