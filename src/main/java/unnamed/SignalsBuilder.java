package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class SignalsBuilder extends GeneratedMessageLite.Builder<ProtoMessage26, SignalsBuilder> implements SettingsSource {
    public SignalsBuilder() {
        super(null);
        throw null;
    }

    /**
     * Calls copyOnWrite before setting the payload, and returns this so that calls can be
     * chained.
     */
    public final SignalsBuilder addOption(ByteString option) {
        copyOnWrite();
        this.instance.setPayload(option);
        return this;
    }

    public SignalsBuilder(byte[] marker) {
        super(ProtoMessage26.getDefaultInstance());
    }
}
