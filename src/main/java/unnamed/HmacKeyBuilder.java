/*
 * Protobuf-lite builder for HmacKeyMessage. Each setter writes one field (params, key value or key
 * data) into the pending message and returns the builder, so calls can be chained before building.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HmacKeyBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public HmacKeyBuilder() {
        super(null);
        if (true) {
            throw null;
        }
    }

    public HmacKeyBuilder(byte[] unused) {
        // The byte array is never read; it only selects this constructor, which starts from
        // HmacKeyMessage's default instance.
        super(HmacKeyMessage.getDefaultInstance());
    }

    public final HmacKeyBuilder setParams(KeyParams params) {
        // Each setter calls copyOnWrite before writing into the message.
        this.copyOnWrite();
        ((HmacKeyMessage) this.instance).setParams(params);
        return this;
    }

    public final HmacKeyBuilder setKeyValue(ByteString value) {
        this.copyOnWrite();
        ((HmacKeyMessage) this.instance).setKeyValue(value);
        return this;
    }

    public final HmacKeyBuilder setKeyData(ByteString data) {
        this.copyOnWrite();
        ((HmacKeyMessage) this.instance).setKeyData(data);
        return this;
    }
}
