/*
 * Protobuf-lite builder seeded with the SettingsMessage default instance; the ExtensionRegistry2
 * overload just delegates to the no-arg constructor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DefaultSettings extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DefaultSettings() {
        super(SettingsMessage.getDefaultInstance());
    }

    public DefaultSettings(ExtensionRegistry2 unused) {
        this();
    }
}
