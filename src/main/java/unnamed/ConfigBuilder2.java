/*
 * Protobuf-lite builder for ConfigMessage whose setters call copyOnWrite before writing, so a
 * shared or already built message is never changed, then return this for chaining.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigBuilder2 extends GeneratedMessageLite.Builder implements SettingsSource {
    public ConfigBuilder2() {
        super(ConfigMessage.getDefaultInstance());
    }

    /**
     * The byte array is ignored; it only delegates to the no-arg constructor.
     */
    public ConfigBuilder2(byte[] unused) {
        this();
    }

    public final ConfigBuilder2 setLimit(int limit) {
        copyOnWrite();
        ((ConfigMessage) this.instance).setLimit(limit);
        return this;
    }

    public final ConfigBuilder2 setOptions(OptionsMessage options) {
        copyOnWrite();
        ((ConfigMessage) this.instance).setOptions(options);
        return this;
    }
}
