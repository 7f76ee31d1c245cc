package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ParamsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ParamsBuilder() {
        super(null);
        throw null;
    }

    public ParamsBuilder(byte[] marker) {
        super(KeysetInfoMessage.getDefaultInstance());
    }

    /**
     * copyOnWrite runs before the write; this is returned so calls can be chained.
     */
    public final ParamsBuilder addParameter(ByteString value) {
        copyOnWrite();
        ((KeysetInfoMessage) instance).setValue(value);
        return this;
    }
}
