/*
 * Protobuf-lite builder for ImmutableSet4 messages, with four setters that each write one
 * ByteString field of the message being built.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Each setter calls copyOnWrite before casting and writing the message, then returns this for
 * chaining.
 */
public final class ProtoBuilder8 extends GeneratedMessageLite.Builder implements SettingsSource {
    // Not meant to be called; always throws.
    public ProtoBuilder8() {
        super(null);
        throw null;
    }

    public final ProtoBuilder8 addFirstItem(ByteString value) {
        // copyOnWrite runs before the write so that a message already handed out by this builder
        // is not changed afterwards.
        copyOnWrite();
        ((ImmutableSet4) this.instance).setFirstBytes(value);
        return this;
    }

    public final ProtoBuilder8 addSecondItem(ByteString value) {
        copyOnWrite();
        ((ImmutableSet4) this.instance).setSecondBytes(value);
        return this;
    }

    public final ProtoBuilder8 addThirdItem(ByteString value) {
        copyOnWrite();
        ((ImmutableSet4) this.instance).setThirdBytes(value);
        return this;
    }

    public final ProtoBuilder8 addFourthItem(ByteString value) {
        copyOnWrite();
        ((ImmutableSet4) this.instance).setFourthBytes(value);
        return this;
    }

    /**
     * The byte array is ignored; the builder always starts from the ImmutableSet4 default
     * instance.
     */
    public ProtoBuilder8(byte[] bytes) {
        super(ImmutableSet4.getDefaultInstance());
    }
}
