/*
 * Protobuf-lite builder for ProtoMessage. It reads the toggle, enabled, present and error-info
 * values, and it sets, clears or merges the toggle and error-info fields. Every mutator returns
 * this so calls can be chained. The no-argument constructor seeds the builder with
 * ProtoMessage.newInstance().
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder that delegates to the wrapped ProtoMessage instance. Each mutator calls copyOnWrite
 * before changing it, while reads do not.
 */
public final class RequestBuilder7 extends GeneratedMessageLite.Builder<ProtoMessage, RequestBuilder7> implements MessageOrBuilder2 {
    /**
     * The byte array is ignored; this only delegates to the no-argument constructor.
     */
    public RequestBuilder7(byte[] unused) {
        this();
    }

    public RequestBuilder7 clearErrorCodeField() {
        this.copyOnWrite();
        ((ProtoMessage)super.instance).clearErrorCodeField();
        return this;
    }

    @Override
    public ToggleState getToggle() {
        return ((ProtoMessage)super.instance).getToggle();
    }

    @Override
    public boolean isEnabled() {
        return ((ProtoMessage)super.instance).isEnabled();
    }

    @Override
    public boolean isPresent() {
        return ((ProtoMessage)super.instance).isPresent();
    }

    @Override
    public VideoErrorInfo getErrorInfo() {
        return ((ProtoMessage)super.instance).getErrorInfo();
    }

    public RequestBuilder7 clearToggle() {
        this.copyOnWrite();
        ((ProtoMessage)super.instance).clearToggle();
        return this;
    }

    public RequestBuilder7 setToggle(ToggleState toggle) {
        this.copyOnWrite();
        ((ProtoMessage)super.instance).setToggle(toggle);
        return this;
    }

    public RequestBuilder7 setErrorInfo(VideoErrorInfo errorInfo) {
        this.copyOnWrite();
        ((ProtoMessage)super.instance).setErrorInfo(errorInfo);
        return this;
    }

    /**
     * The builder is built first and its result cast to VideoErrorInfo; a builder that produces
     * another type throws ClassCastException.
     */
    public RequestBuilder7 setErrorInfo(SettingsBuilder6 builder) {
        this.copyOnWrite();
        ((ProtoMessage)super.instance).setErrorInfo((VideoErrorInfo)builder.build());
        return this;
    }

    /**
     * How the fields combine is decided by ProtoMessage.mergeErrorInfo, not here.
     */
    public RequestBuilder7 mergeErrorInfo(VideoErrorInfo errorInfo) {
        this.copyOnWrite();
        ((ProtoMessage)super.instance).mergeErrorInfo(errorInfo);
        return this;
    }

    public RequestBuilder7() {
        super(ProtoMessage.newInstance());
    }
}
