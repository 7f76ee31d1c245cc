/*
 * Builder for SettingsMessage. Each setter calls copyOnWrite before changing the instance, so
 * messages already built from this builder are not modified.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for {@link SettingsMessage}.
 */
public final class SettingsBuilder8 extends GeneratedMessageLite.Builder<SettingsMessage, SettingsBuilder8> implements SettingsSource{
  // Not usable; always throws.
  public SettingsBuilder8() {
    super(null);
    throw null;
  }

  /**
   * The byte array is ignored and only selects this constructor.
   */
  public SettingsBuilder8(byte[] unused) {
    super(SettingsMessage.getDefaultInstance());
  }

  /**
   * Stores the value through the message's setPolicy.
   */
  public SettingsBuilder8 setKey(RuleMessage value) {
    copyOnWrite();
    instance.setPolicy(value);
    return this;
  }

  public SettingsBuilder8 setOption(ProtoMessage29 value) {
    copyOnWrite();
    instance.setOption(value);
    return this;
  }
}
