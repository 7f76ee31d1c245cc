/*
 * Fluent builder for SettingsMessage2. Each with method calls copyOnWrite, casts the builder's
 * current instance to SettingsMessage2, sets one field and returns the builder for chaining. A
 * usable builder comes only from the byte[] constructor, which starts from SettingsMessage2's
 * default instance and ignores its argument.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class RequestBuilder extends GeneratedMessageLite.Builder implements SettingsSource {

    // Not meant to be used; always throws.
    public RequestBuilder() {
        super(null);
        throw null;
    }

    public final RequestBuilder withTimeoutMillis(long timeoutMillis) {
        // copyOnWrite comes first so the setter changes the builder's own copy, not a message
        // already returned by build or the default instance.
        copyOnWrite();
        SettingsMessage2 message = (SettingsMessage2) this.instance;
        // The value is stored through setTimestamp.
        message.setTimestamp(timeoutMillis);
        return this;
    }

    public final RequestBuilder withBytes(ByteString byteArray) {
        copyOnWrite();
        SettingsMessage2 message = (SettingsMessage2) this.instance;
        // The bytes are stored through setPayload.
        message.setPayload(byteArray);
        return this;
    }

    public final RequestBuilder withUserAgent(String userAgent) {
        copyOnWrite();
        SettingsMessage2 message = (SettingsMessage2) this.instance;
        // The string is stored through setName.
        message.setName(userAgent);
        return this;
    }

    public final RequestBuilder withHost(String hostName) {
        copyOnWrite();
        SettingsMessage2 message = (SettingsMessage2) this.instance;
        // The string is stored through setLabel.
        message.setLabel(hostName);
        return this;
    }

    public final RequestBuilder withSizeBytes(long sizeBytes) {
        copyOnWrite();
        SettingsMessage2 message = (SettingsMessage2) this.instance;
        // The value is stored through setDuration.
        message.setDuration(sizeBytes);
        return this;
    }

    public final RequestBuilder withPath(String filePath) {
        copyOnWrite();
        SettingsMessage2 message = (SettingsMessage2) this.instance;
        // The string is stored through setToken.
        message.setToken(filePath);
        return this;
    }

    public RequestBuilder(byte[] bytes) {
        // The byte array is not read; the builder starts from SettingsMessage2's default instance.
        super(SettingsMessage2.getDefaultInstance());
    }
}
