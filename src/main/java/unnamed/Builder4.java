package unnamed;

public final class Builder4 extends AbstractBuilder<ConfigProto2, Builder4> implements PlaybackState3 {
    public Builder4(byte[] bArr) {
        this();
    }

    @Override
    public final boolean isEnabled6() {
        return ((ConfigProto2) this.message).isEnabled6();
    }

    @Override
    public final int getLimit() {
        return ((ConfigProto2) this.message).getLimit();
    }

    @Override
    public final boolean isActive() {
        return ((ConfigProto2) this.message).isActive();
    }

    @Override
    public final int getMode() {
        return ((ConfigProto2) this.message).getMode();
    }

    public final Builder4 clearFlags() {
        ensureMutable();
        ((ConfigProto2) this.message).clearFirstValue();
        return this;
    }

    public final Builder4 setFlags(int i) {
        ensureMutable();
        ((ConfigProto2) this.message).setFirstValue(i);
        return this;
    }

    public final Builder4 setMode(int i) {
        ensureMutable();
        ((ConfigProto2) this.message).setSecondValue(i);
        return this;
    }

    public final Builder4 clearMode() {
        ensureMutable();
        ((ConfigProto2) this.message).clearSecondValue();
        return this;
    }

    public Builder4() {
        super(ConfigProto2.getInstance());
    }
}
