/*
 * Builds a SettingsMessage11 from its default instance. Each setter changes one field, either the
 * timestamp, the name or the enabled flag, and returns this so calls can be chained.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ContentBuilder extends GeneratedMessageLite.Builder implements SettingsSource {
    public ContentBuilder() {
        // This constructor always fails.
        super(null);
        if (true) {
            throw null;
        }
    }

    public ContentBuilder(byte[] bytes) {
        super(SettingsMessage11.getDefaultInstance());
    }

    public final ContentBuilder setLong(long value) {
        // Every change to instance must come after copyOnWrite, so that a message already handed
        // out by the builder is not modified in place.
        copyOnWrite();
        ((SettingsMessage11) instance).setTimestamp(value);
        return this;
    }

    public final ContentBuilder setString(String value) {
        copyOnWrite();
        ((SettingsMessage11) instance).setName(value);
        return this;
    }

    public final ContentBuilder setBoolean(boolean value) {
        copyOnWrite();
        ((SettingsMessage11) instance).setEnabled(value);
        return this;
    }
}
