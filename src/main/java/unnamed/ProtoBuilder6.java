/*
 * Protobuf-lite builder for SettingsMessageV2 whose three chainable setters write the version,
 * settings and mode fields of the message being built.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoBuilder6 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoBuilder6() {
        super(null);
        throw null;
    }

    public ProtoBuilder6(byte[] unused) {
        // The byte array argument is ignored; it only selects this constructor, which seeds the
        // builder from the default message instance.
        super(SettingsMessageV2.getDefault());
    }

    /**
     * Each setter calls copyOnWrite before writing and returns this for chaining.
     */
    public final ProtoBuilder6 setVersion(int version) {
        // copyOnWrite gives the builder its own copy before mutation, so a message already built
        // from it is left unchanged.
        this.copyOnWrite();
        ((SettingsMessageV2)this.message).setVersion(version);
        return this;
    }

    public final ProtoBuilder6 setParams(StatusMessage settings) {
        this.copyOnWrite();
        ((SettingsMessageV2)this.message).setSettings(settings);
        return this;
    }

    /**
     * Writes the message's mode field, whatever the method name suggests.
     */
    public final ProtoBuilder6 setKeyFormat(ByteString mode) {
        this.copyOnWrite();
        ((SettingsMessageV2)this.message).setMode(mode);
        return this;
    }
}
