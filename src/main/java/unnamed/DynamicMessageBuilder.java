/*
 * Protobuf lite builder bound to EntryMessage: the byte-array constructor starts it from
 * EntryMessage's shared default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class DynamicMessageBuilder extends GeneratedMessageLite.Builder implements SettingsSource {

    // Not meant to be called; always throws.
    public DynamicMessageBuilder() {
        super(null);
        throw null;
    }

    public DynamicMessageBuilder(byte[] bArr) {
        super(EntryMessage.getDefaultInstance());
    }
}
