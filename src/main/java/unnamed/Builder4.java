/*
 * Protobuf-lite builder for ConfigProto2. Getters read straight from the instance being built.
 * Each setter or clearer first calls copyOnWrite, so a message this builder has already produced
 * stays unchanged, and then returns this for chaining. setFlags and clearFlags act on firstValue,
 * while setMode and clearMode act on secondValue.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class Builder4 extends GeneratedMessageLite.Builder<ConfigProto2, Builder4> implements PlaybackState3 {
    /**
     * The array is ignored. The builder starts from ConfigProto2's shared instance through the
     * no-arg constructor.
     */
    public Builder4(byte[] bArr) {
        this();
    }

    @Override
    public final boolean isEnabled6() {
        return this.instance.isEnabled6();
    }

    @Override
    public final int getLimit() {
        return this.instance.getLimit();
    }

    @Override
    public final boolean isActive() {
        return this.instance.isActive();
    }

    @Override
    public final int getMode() {
        return this.instance.getMode();
    }

    public final Builder4 clearFlags() {
        copyOnWrite();
        this.instance.clearFirstValue();
        return this;
    }

    public final Builder4 setFlags(int i) {
        copyOnWrite();
        this.instance.setFirstValue(i);
        return this;
    }

    public final Builder4 setMode(int i) {
        copyOnWrite();
        this.instance.setSecondValue(i);
        return this;
    }

    public final Builder4 clearMode() {
        copyOnWrite();
        this.instance.clearSecondValue();
        return this;
    }

    public Builder4() {
        super(ConfigProto2.getInstance());
    }
}
