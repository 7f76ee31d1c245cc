/*
 * Protobuf-lite builder for MediaOptionsMessage. Its getters read straight from the message under
 * construction, and each mutator calls copyOnWrite before changing it, so a message already
 * returned by build() is never changed afterwards. Every mutator returns this, so calls can be
 * chained. The From variants build the given builder first and store the resulting message.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class RequestBuilder10
        extends GeneratedMessageLite.Builder<MediaOptionsMessage, RequestBuilder10> implements MediaOptions {
    @Override
    public final Mode getVideoOptions() {
        return instance.getVideoOptions();
    }

    @Override
    public final boolean isCustomControls() {
        return instance.isCustomControls();
    }

    @Override
    public final ToggleState getAdChoicesPlacement() {
        return instance.getAdChoicesPlacement();
    }

    @Override
    public final boolean isReturnUrlsForImageAssets() {
        return instance.isReturnUrlsForImageAssets();
    }

    @Override
    public final VideoErrorInfo getMediaAspectRatio() {
        return instance.getMediaAspectRatio();
    }

    @Override
    public final boolean isStartMuted() {
        return instance.isStartMuted();
    }

    /**
     * Calls copyOnWrite first, like every mutator below, so that the change applies only to this
     * builder's own copy of the message.
     */
    public final RequestBuilder10 reset() {
        copyOnWrite();
        instance.reset();
        return this;
    }

    public final RequestBuilder10 setPolicy(ToggleState value) {
        copyOnWrite();
        instance.setPolicy(value);
        return this;
    }

    public final RequestBuilder10 setFilter(VideoErrorInfo value) {
        copyOnWrite();
        instance.setFilter(value);
        return this;
    }

    /**
     * builderForValue.build() runs here, so changes made to that builder later do not reach this
     * message.
     */
    public final RequestBuilder10 setFilterFrom(SettingsBuilder6 builderForValue) {
        copyOnWrite();
        instance.setFilter((VideoErrorInfo) builderForValue.build());
        return this;
    }

    public final RequestBuilder10 addFilter(VideoErrorInfo value) {
        copyOnWrite();
        instance.addFilter(value);
        return this;
    }

    public final RequestBuilder10 clearFilters() {
        copyOnWrite();
        instance.clearFilters();
        return this;
    }

    public final RequestBuilder10 setOption(Mode value) {
        copyOnWrite();
        instance.setOption(value);
        return this;
    }

    public final RequestBuilder10 addOption(Mode value) {
        copyOnWrite();
        instance.addOption(value);
        return this;
    }

    /**
     * Takes the same path as setFilterFrom: the given builder is built at once and the result is
     * stored through setOption.
     */
    public final RequestBuilder10 setOptionFrom(Builder5 builderForValue) {
        copyOnWrite();
        instance.setOption((Mode) builderForValue.build());
        return this;
    }

    public final RequestBuilder10 clearOptions() {
        copyOnWrite();
        instance.clearOptions();
        return this;
    }

    public RequestBuilder10() {
        // Takes MediaOptionsMessage's default instance as the starting message.
        super(MediaOptionsMessage.getDefaultInstance());
    }

    public RequestBuilder10(byte[] ignored) {
        // The byte array is not read; this constructor behaves exactly like the no-argument one.
        this();
    }
}
