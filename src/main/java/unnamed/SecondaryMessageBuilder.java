package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SecondaryMessageBuilder
        extends GeneratedMessageLite.Builder<ServiceConfig, SecondaryMessageBuilder>
        implements StatusSource {
    public SecondaryMessageBuilder(byte[] randBytes) {
        this();
    }

    @Override
    public Mode getOptions() {
        return ((ServiceConfig) instance).getOptions();
    }

    @Override
    public boolean isEnabled4() {
        return ((ServiceConfig) instance).isEnabled4();
    }

    @Override
    public ToggleState getConfig() {
        return ((ServiceConfig) instance).getConfig();
    }

    @Override
    public boolean isActive() {
        return ((ServiceConfig) instance).isActive();
    }

    @Override
    public VideoErrorInfo getState() {
        return ((ServiceConfig) instance).getState();
    }

    @Override
    public boolean isReady() {
        return ((ServiceConfig) instance).isReady();
    }

    public SecondaryMessageBuilder clearMode() {
        copyOnWrite();
        ((ServiceConfig) instance).clearPolicy();
        return this;
    }

    public SecondaryMessageBuilder setKind(ToggleState value) {
        copyOnWrite();
        ((ServiceConfig) instance).setPolicy(value);
        return this;
    }

    public SecondaryMessageBuilder setFormat(VideoErrorInfo value) {
        copyOnWrite();
        ((ServiceConfig) instance).setPrimary(value);
        return this;
    }

    public SecondaryMessageBuilder setFormatBuilder(SettingsBuilder6 builder) {
        copyOnWrite();
        ((ServiceConfig) instance).setPrimary((VideoErrorInfo) builder.build());
        return this;
    }

    public SecondaryMessageBuilder setFormatValue(VideoErrorInfo value) {
        copyOnWrite();
        ((ServiceConfig) instance).mergePrimary(value);
        return this;
    }

    public SecondaryMessageBuilder clearFormat() {
        copyOnWrite();
        ((ServiceConfig) instance).clearPrimary();
        return this;
    }

    public SecondaryMessageBuilder setMode(Mode value) {
        copyOnWrite();
        ((ServiceConfig) instance).setBackoff(value);
        return this;
    }

    public SecondaryMessageBuilder setModeOther(Mode value) {
        copyOnWrite();
        ((ServiceConfig) instance).mergeBackoff(value);
        return this;
    }

    public SecondaryMessageBuilder setModeBuilder(Builder5 builder) {
        copyOnWrite();
        ((ServiceConfig) instance).setBackoff((Mode) builder.build());
        return this;
    }

    public SecondaryMessageBuilder clearKind() {
        copyOnWrite();
        ((ServiceConfig) instance).clearBackoff();
        return this;
    }

    public SecondaryMessageBuilder() {
        super(ServiceConfig.getDefaultInstance());
    }
}
