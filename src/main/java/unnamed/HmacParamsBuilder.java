/*
 * Protobuf-lite builder for HmacParamsMessage with eight setters. Six take a ByteString, setHash
 * takes a nested HashParams message, and setVersion takes an int.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Each setter calls copyOnWrite before writing into the underlying message and returns this for
 * chaining.
 */
public final class HmacParamsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public HmacParamsBuilder() {
        super(null);
        if (true) {
            throw null;
        }
    }

    public HmacParamsBuilder(byte[] unused) {
        // The byte array is never read; it only selects this constructor. Building starts from the
        // shared default instance, and the copyOnWrite call in each setter keeps that shared
        // default from being modified.
        super(HmacParamsMessage.getDefaultInstance());
    }

    public final HmacParamsBuilder setIv(ByteString value) {
        // Calling copyOnWrite before the write means a message already returned by build() is not
        // changed by later setter calls on this builder.
        this.copyOnWrite();
        ((HmacParamsMessage) this.instance).setIv(value);
        return this;
    }

    public final HmacParamsBuilder setSecret(ByteString value) {
        this.copyOnWrite();
        ((HmacParamsMessage) this.instance).setSecret(value);
        return this;
    }

    public final HmacParamsBuilder setDerivation(ByteString value) {
        this.copyOnWrite();
        ((HmacParamsMessage) this.instance).setDerivation(value);
        return this;
    }

    public final HmacParamsBuilder setOutputPrefix(ByteString value) {
        this.copyOnWrite();
        ((HmacParamsMessage) this.instance).setOutputPrefix(value);
        return this;
    }

    /**
     * Unlike the other fields, the hash is a nested message, so it is stored as a HashParams value
     * rather than as raw bytes.
     */
    public final HmacParamsBuilder setHash(HashParams hash) {
        this.copyOnWrite();
        ((HmacParamsMessage) this.instance).setHash(hash);
        return this;
    }

    /**
     * Key size and tag size are both stored as ByteString values here, not as ints.
     */
    public final HmacParamsBuilder setKeySize(ByteString value) {
        this.copyOnWrite();
        ((HmacParamsMessage) this.instance).setKeySize(value);
        return this;
    }

    public final HmacParamsBuilder setTagSize(ByteString value) {
        this.copyOnWrite();
        ((HmacParamsMessage) this.instance).setTagSize(value);
        return this;
    }

    /**
     * This is the only int field, and the value is written as given; no range is checked here.
     */
    public final HmacParamsBuilder setVersion(int version) {
        this.copyOnWrite();
        ((HmacParamsMessage) this.instance).setVersion(version);
        return this;
    }
}
