/*
 * Builder that edits a ConfigBuilder4 message through copyOnWrite, setting its timestamp or
 * enabled flag and returning itself so calls can be chained.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class TimestampedConfigBuilder extends GeneratedMessageLite.Builder implements SettingsSource {
    public TimestampedConfigBuilder() {
        super(null);
        throw null;
    }

    public final TimestampedConfigBuilder setTimestamp(long timestamp) {
        // Makes the instance mutable before editing, so messages already built from this builder
        // are not changed.
        copyOnWrite();
        ((ConfigBuilder4) this.instance).setTimestamp(timestamp);
        return this;
    }

    public final TimestampedConfigBuilder setEnabled(boolean enabled) {
        copyOnWrite();
        ((ConfigBuilder4) this.instance).setEnabled(enabled);
        return this;
    }

    /**
     * The byte[] argument is not used; this constructor starts from ConfigBuilder4's default
     * instance.
     */
    public TimestampedConfigBuilder(byte[] marker) {
        super(ConfigBuilder4.createDefault());
    }
}
