/*
 * Protobuf-lite builder for ConfigMessage11 whose setters call copyOnWrite before changing the
 * instance and return this for chaining. The byte-array constructor seeds it from
 * ConfigMessage11's default instance.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class ScriptBuilder extends GeneratedMessageLite.Builder implements SettingsSource {
  public ScriptBuilder() {
    super(null);
    if (true) {
      throw null;
    }
  }

  public final ScriptBuilder addEntry(ByteString entry) {
    // copyOnWrite must come first so the change lands on this builder's own copy and not on a
    // message shared with others.
    this.copyOnWrite();
    ((ConfigMessage11) this.instance).setModeBytes(entry);
    return this;
  }

  public final ScriptBuilder addOption(ConfigOption option) {
    this.copyOnWrite();
    ((ConfigMessage11) this.instance).setConfig(option);
    return this;
  }

  // The array is unused; it only selects this constructor.
  public ScriptBuilder(byte[] bytes) {
    super(ConfigMessage11.getDefaultInstance());
  }
}
