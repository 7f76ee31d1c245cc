/*
 * Protobuf-lite builder for ProtoMessageRoot. Its getters read straight from the message under
 * construction, and its setters forward to that message's own mutators. Each mutator first calls
 * copyOnWrite, so a message already returned by build is never changed afterwards. Every setter
 * returns this, so calls can be chained.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Implements Settings7 so code can read values from the builder and from the built message through
 * one interface.
 */
public final class ConfigBuilder11 extends GeneratedMessageLite.Builder<ProtoMessageRoot, ConfigBuilder11> implements Settings7 {
    /**
     * Read-only accessors delegate to instance without copyOnWrite, because reading cannot alter a
     * shared message.
     */
    @Override
    public final VideoErrorInfo getStatus() {
        return this.instance.getStatus();
    }

    @Override
    public final boolean isActive() {
        return this.instance.isActive();
    }

    @Override
    public final BinaryMessage getPolicy() {
        return this.instance.getPolicy();
    }

    @Override
    public final boolean isEnabled15() {
        return this.instance.isEnabled15();
    }

    @Override
    public final ToggleState getConfig() {
        return this.instance.getConfig();
    }

    @Override
    public final boolean isVisible() {
        return this.instance.isVisible();
    }

    @Override
    public final boolean isLocked() {
        return this.instance.isLocked();
    }

    @Override
    public final Mode getOptions() {
        return this.instance.getOptions();
    }

    /**
     * Builds the given builder first, so later changes to that builder do not reach this message.
     */
    public final ConfigBuilder11 setEventConfigFromBuilder(ConfigBuilder7 builder) {
        // copyOnWrite gives this builder its own mutable copy before the change; without it, a
        // message produced by an earlier build could be mutated.
        copyOnWrite();
        this.instance.setSubAFromBuilder((BinaryMessage) builder.build());
        return this;
    }

    public final ConfigBuilder11 setEventConfig(BinaryMessage event) {
        copyOnWrite();
        // Goes through the same instance method as setEventConfigFromBuilder, unlike
        // setFallbackEventConfig below, which calls setSubA.
        this.instance.setSubAFromBuilder(event);
        return this;
    }

    public final ConfigBuilder11 setFallbackEventConfig(BinaryMessage fallback) {
        copyOnWrite();
        this.instance.setSubA(fallback);
        return this;
    }

    public final ConfigBuilder11 clearEventConfig() {
        copyOnWrite();
        this.instance.resetSubA();
        return this;
    }

    public final ConfigBuilder11 setPriority(ToggleState level) {
        copyOnWrite();
        this.instance.setMode(level);
        return this;
    }

    public final ConfigBuilder11 clearPriority() {
        copyOnWrite();
        this.instance.resetMode();
        return this;
    }

    public final ConfigBuilder11 setTimeConfig(VideoErrorInfo value) {
        copyOnWrite();
        this.instance.setSubB(value);
        return this;
    }

    /**
     * Merges into the existing sub-message through mergeSubB instead of replacing it as
     * setTimeConfig does.
     */
    public final ConfigBuilder11 mergeTimeConfig(VideoErrorInfo value) {
        copyOnWrite();
        this.instance.mergeSubB(value);
        return this;
    }

    public final ConfigBuilder11 setTimeConfigFromBuilder(SettingsBuilder6 builder) {
        copyOnWrite();
        this.instance.setSubB((VideoErrorInfo) builder.build());
        return this;
    }

    public final ConfigBuilder11 clearTimeConfig() {
        copyOnWrite();
        this.instance.resetSubB();
        return this;
    }

    public final ConfigBuilder11 setPayloadConfig(Mode value) {
        copyOnWrite();
        this.instance.setSubC(value);
        return this;
    }

    public final ConfigBuilder11 clearPayloadConfig() {
        copyOnWrite();
        this.instance.resetSubC();
        return this;
    }

    /**
     * Merge counterpart of setPayloadConfig, using the instance's mergeSubC.
     */
    public final ConfigBuilder11 mergePayloadConfig(Mode value) {
        copyOnWrite();
        this.instance.mergeSubC(value);
        return this;
    }

    public final ConfigBuilder11 setPayloadConfigFromBuilder(Builder5 builder) {
        copyOnWrite();
        this.instance.setSubC((Mode) builder.build());
        return this;
    }

    /**
     * Starts from the shared default instance; copyOnWrite makes a private copy on the first
     * mutation.
     */
    public ConfigBuilder11() {
        super(ProtoMessageRoot.getDefaultInstance());
    }

    /**
     * The byte array is ignored; this constructor behaves exactly like the no-argument one.
     */
    public ConfigBuilder11(byte[] marker) {
        this();
    }
}
