/*
 * Builder for ConfigMessage that sets its two byte fields on a copy-on-write instance. Only the
 * byte[] constructor is usable; it ignores its argument and starts from the default message.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilder extends GeneratedMessageLite.Builder implements SettingsSource {

    // Not usable; always ends in a NullPointerException.
    public MessageBuilder() {
        super(null);
        throw null;
    }

    public final MessageBuilder addEntry(ByteString value) {
        // Gives the builder a private message copy before the setter runs.
        copyOnWrite();
        ((ConfigMessage) instance).setSecondaryBytes(value);
        return this;
    }

    public final MessageBuilder addEntryAt(ByteString value) {
        copyOnWrite();
        ((ConfigMessage) instance).setPrimaryBytes(value);
        return this;
    }

    public MessageBuilder(byte[] bs) {
        super(ConfigMessage.getDefaultInstance());
    }
}
