package unnamed;

import com.google.protobuf.ByteString;

public final class SignalsBuilder extends AbstractBuilder<ProtoMessage26, SignalsBuilder> implements SettingsSource {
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
        ((ProtoMessage26) this.instance).setPayload(option);
        return this;
    }

    public SignalsBuilder(byte[] marker) {
        super(ProtoMessage26.getDefaultInstance());
    }
}
