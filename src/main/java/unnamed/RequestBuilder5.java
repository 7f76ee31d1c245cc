/*
 * Protobuf-lite builder for FallbackConfig: getters read the builder's current instance, and each
 * mutator calls copyOnWrite first so a message already built from this builder is not altered.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class RequestBuilder5 extends GeneratedMessageLite.Builder<FallbackConfig, RequestBuilder5>
        implements RequestConfigView {
    public RequestBuilder5() {
        super(FallbackConfig.getDefaultInstance());
    }

    /**
     * The byte array is ignored; this only delegates to the no-argument constructor.
     */
    public RequestBuilder5(byte[] unused) {
        this();
    }

    /**
     * @return Whether the enabled field is set.
     */
    @Override
    public boolean isEnabled() {
        return instance.isEnabled();
    }

    public RequestBuilder5 clearEnabled() {
        // copyOnWrite has to run before the change; without it the mutation could reach an
        // instance that is shared.
        copyOnWrite();
        instance.clearEnabled();
        return this;
    }


    /**
     * @return Whether the sizes are set.
     */
    @Override
    public boolean hasSizes() {
        return instance.hasSizes();
    }
    /**
     * @return The minSize.
     */
    @Override
    public int getMinSize() {
        return instance.getMinSize();
    }

    public RequestBuilder5 setMinSize(int value) {
        copyOnWrite();
        instance.setMinSize(value);
        return this;
    }

    public RequestBuilder5 setMaxSize(int value) {
        copyOnWrite();
        instance.setMaxSize(value);
        return this;
    }

    public RequestBuilder5 clearSizes() {
        copyOnWrite();
        instance.clearSizes();
        return this;
    }

    /**
     * @return The maxSize.
     */
    @Override
    public int getMaxSize() {
        return instance.getMaxSize();
    }
}
