package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class Builder4 extends GeneratedMessageLite.Builder<ConfigProto2, Builder4> implements PlaybackState3 {
    public Builder4(byte[] bArr) {
        this();
    }

    @Override
    public final boolean isEnabled6() {
        return ((ConfigProto2) this.instance).isEnabled6();
    }

    @Override
    public final int getLimit() {
        return ((ConfigProto2) this.instance).getLimit();
    }

    @Override
    public final boolean isActive() {
        return ((ConfigProto2) this.instance).isActive();
    }

    @Override
    public final int getMode() {
        return ((ConfigProto2) this.instance).getMode();
    }

    public final Builder4 clearFlags() {
        copyOnWrite();
        ((ConfigProto2) this.instance).clearFirstValue();
        return this;
    }

    public final Builder4 setFlags(int i) {
        copyOnWrite();
        ((ConfigProto2) this.instance).setFirstValue(i);
        return this;
    }

    public final Builder4 setMode(int i) {
        copyOnWrite();
        ((ConfigProto2) this.instance).setSecondValue(i);
        return this;
    }

    public final Builder4 clearMode() {
        copyOnWrite();
        ((ConfigProto2) this.instance).clearSecondValue();
        return this;
    }

    public Builder4() {
        super(ConfigProto2.getInstance());
    }
}
