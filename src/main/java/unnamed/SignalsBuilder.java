package unnamed;

public final class SignalsBuilder extends AbstractBuilder implements SettingsSource {
    public SignalsBuilder() {
        super(null);
        throw null;
    }

    /**
     * Calls ensureMutable before setting the payload, and returns this so that calls can be
     * chained.
     */
    public final SignalsBuilder addOption(ImmutableByteSequence option) {
        ensureMutable();
        ((ProtoMessage26) this.instance).setPayload(option);
        return this;
    }

    public SignalsBuilder(byte[] marker) {
        super(ProtoMessage26.getDefaultInstance());
    }
}
