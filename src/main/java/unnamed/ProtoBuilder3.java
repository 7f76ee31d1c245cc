/*
 * Builder whose setters write an int or long into its Value and return the builder so calls can be
 * chained.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** Builder for {@link Value}. */
public final class ProtoBuilder3
    extends GeneratedMessageLite.Builder
    implements SettingsSource {
  public final ProtoBuilder3 setIntValue(int intValue) {
    // ensureOwnValue runs before every write, so each setter mutates the value this builder holds
    // after that call.
    ensureOwnValue();
    ((Value) value).setIntValue(intValue);
    return this;
  }

  public final ProtoBuilder3 setLongValue(long longValue) {
    ensureOwnValue();
    ((Value) value).setLongValue(longValue);
    return this;
  }

  // Always throws; instances come from the other constructor.
  public ProtoBuilder3() {
    super(null);
    throw null;
  }

  public ProtoBuilder3(byte[] unused) {
    // The byte array argument is ignored; the builder starts from Value.createDefault().
    super(Value.createDefault());
  }
}
