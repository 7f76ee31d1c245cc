/*
 * Mutable builder for RequestConfig3 messages that also implements ConfigView. Getters read
 * straight from the instance being built. Every setter calls copyOnWrite first, so the builder
 * edits its own copy and messages already returned by build() stay unchanged. What each setter
 * changes is given by the instance call in its body rather than by its name; for example,
 * clearInterval clears the level.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigBuilder5 extends GeneratedMessageLite.Builder<RequestConfig3, ConfigBuilder5> implements ConfigView {
    @Override
    public Mode getMode() {
        return instance.getMode();
    }

    @Override
    public boolean hasLevel() {
        return instance.hasLevel();
    }

    @Override
    public ToggleState getLevel() {
        return instance.getLevel();
    }

    @Override
    public boolean hasMode() {
        return instance.hasMode();
    }

    @Override
    public VideoErrorInfo getOuterConfig() {
        return instance.getOuterConfig();
    }

    @Override
    public boolean hasOuterConfig() {
        return instance.hasOuterConfig();
    }

    public ConfigBuilder5() {
        super(RequestConfig3.getDefaultInstance());
    }

    public ConfigBuilder5(byte[] data) {
        this();
    }

    /**
     * Clears the level on the instance, not an interval field.
     */
    public ConfigBuilder5 clearInterval() {
        copyOnWrite();
        instance.clearLevel();
        return this;
    }

    public ConfigBuilder5 setPrimaryLevel(ToggleState value) {
        copyOnWrite();
        instance.setLevel(value);
        return this;
    }

    /**
     * Replaces the inner config with value, while setRate below merges into it.
     */
    public ConfigBuilder5 setOffset(Mode value) {
        copyOnWrite();
        instance.setInnerConfig(value);
        return this;
    }

    public ConfigBuilder5 setOffsetFromBuilder(Builder5 setBuilder) {
        copyOnWrite();
        instance.setInnerConfig((Mode) setBuilder.build());
        return this;
    }

    /**
     * mergeInnerConfig combines value with any inner config already set instead of replacing it.
     */
    public ConfigBuilder5 setRate(Mode value) {
        copyOnWrite();
        instance.mergeInnerConfig(value);
        return this;
    }

    public ConfigBuilder5 clearOffset() {
        copyOnWrite();
        instance.clearInnerConfig();
        return this;
    }

    /**
     * Writes the outer config; mergeInnerConfig below merges into the outer config.
     */
    public ConfigBuilder5 setInnerConfig(VideoErrorInfo value) {
        copyOnWrite();
        instance.setOuterConfig(value);
        return this;
    }

    public ConfigBuilder5 setInnerConfigFromBuilder(SettingsBuilder6 setBuilder) {
        copyOnWrite();
        instance.setOuterConfig((VideoErrorInfo) setBuilder.build());
        return this;
    }

    public ConfigBuilder5 mergeInnerConfig(VideoErrorInfo value) {
        copyOnWrite();
        instance.mergeOuterConfig(value);
        return this;
    }

    /**
     * Clears the outer config.
     */
    public ConfigBuilder5 clearDelay() {
        copyOnWrite();
        instance.clearOuterConfig();
        return this;
    }
}
