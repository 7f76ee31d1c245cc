package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigBuilder5 extends GeneratedMessageLite.Builder<RequestConfig3, ConfigBuilder5> implements ConfigView {
    @Override
    public Mode getMode() {
        return ((RequestConfig3) instance).getMode();
    }

    @Override
    public boolean hasLevel() {
        return ((RequestConfig3) instance).hasLevel();
    }

    @Override
    public ToggleState getLevel() {
        return ((RequestConfig3) instance).getLevel();
    }

    @Override
    public boolean hasMode() {
        return ((RequestConfig3) instance).hasMode();
    }

    @Override
    public VideoErrorInfo getOuterConfig() {
        return ((RequestConfig3) instance).getOuterConfig();
    }

    @Override
    public boolean hasOuterConfig() {
        return ((RequestConfig3) instance).hasOuterConfig();
    }

    public ConfigBuilder5() {
        super(RequestConfig3.getDefaultInstance());
    }

    public ConfigBuilder5(byte[] data) {
        this();
    }

    public ConfigBuilder5 clearInterval() {
        copyOnWrite();
        ((RequestConfig3) instance).clearLevel();
        return this;
    }

    public ConfigBuilder5 setPrimaryLevel(ToggleState value) {
        copyOnWrite();
        ((RequestConfig3) instance).setLevel(value);
        return this;
    }

    public ConfigBuilder5 setOffset(Mode value) {
        copyOnWrite();
        ((RequestConfig3) instance).setInnerConfig(value);
        return this;
    }

    public ConfigBuilder5 setOffsetFromBuilder(Builder5 setBuilder) {
        copyOnWrite();
        ((RequestConfig3) instance).setInnerConfig((Mode) setBuilder.build());
        return this;
    }

    public ConfigBuilder5 setRate(Mode value) {
        copyOnWrite();
        ((RequestConfig3) instance).mergeInnerConfig(value);
        return this;
    }

    public ConfigBuilder5 clearOffset() {
        copyOnWrite();
        ((RequestConfig3) instance).clearInnerConfig();
        return this;
    }

    public ConfigBuilder5 setInnerConfig(VideoErrorInfo value) {
        copyOnWrite();
        ((RequestConfig3) instance).setOuterConfig(value);
        return this;
    }

    public ConfigBuilder5 setInnerConfigFromBuilder(SettingsBuilder6 setBuilder) {
        copyOnWrite();
        ((RequestConfig3) instance).setOuterConfig((VideoErrorInfo) setBuilder.build());
        return this;
    }

    public ConfigBuilder5 mergeInnerConfig(VideoErrorInfo value) {
        copyOnWrite();
        ((RequestConfig3) instance).mergeOuterConfig(value);
        return this;
    }

    public ConfigBuilder5 clearDelay() {
        copyOnWrite();
        ((RequestConfig3) instance).clearOuterConfig();
        return this;
    }
}
