/*
 * Builder for ServiceConfig. Getters read the builder's current message. Each mutator calls
 * copyOnWrite and then forwards to a ServiceConfig method whose name differs from the builder's:
 * the policy for clearMode and setKind, the primary for the setFormat group, the backoff for the
 * setMode group and clearKind.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SecondaryMessageBuilder
        extends GeneratedMessageLite.Builder<ServiceConfig, SecondaryMessageBuilder>
        implements StatusSource {
    /**
     * The byte array is ignored; construction is the same as the no-argument constructor.
     */
    public SecondaryMessageBuilder(byte[] randBytes) {
        this();
    }

    @Override
    public Mode getOptions() {
        return instance.getOptions();
    }

    @Override
    public boolean isEnabled4() {
        return instance.isEnabled4();
    }

    @Override
    public ToggleState getConfig() {
        return instance.getConfig();
    }

    @Override
    public boolean isActive() {
        return instance.isActive();
    }

    @Override
    public VideoErrorInfo getState() {
        return instance.getState();
    }

    @Override
    public boolean isReady() {
        return instance.isReady();
    }

    /**
     * Clears the policy field of the message.
     */
    public SecondaryMessageBuilder clearMode() {
        copyOnWrite();
        instance.clearPolicy();
        return this;
    }

    public SecondaryMessageBuilder setKind(ToggleState value) {
        copyOnWrite();
        instance.setPolicy(value);
        return this;
    }

    /**
     * Replaces the primary value outright, unlike setFormatValue.
     */
    public SecondaryMessageBuilder setFormat(VideoErrorInfo value) {
        copyOnWrite();
        instance.setPrimary(value);
        return this;
    }

    /**
     * The nested builder is built now and its result cast to VideoErrorInfo.
     */
    public SecondaryMessageBuilder setFormatBuilder(SettingsBuilder6 builder) {
        copyOnWrite();
        instance.setPrimary((VideoErrorInfo) builder.build());
        return this;
    }

    /**
     * Merges the given value into the existing primary through mergePrimary instead of replacing
     * it.
     */
    public SecondaryMessageBuilder setFormatValue(VideoErrorInfo value) {
        copyOnWrite();
        instance.mergePrimary(value);
        return this;
    }

    public SecondaryMessageBuilder clearFormat() {
        copyOnWrite();
        instance.clearPrimary();
        return this;
    }

    public SecondaryMessageBuilder setMode(Mode value) {
        copyOnWrite();
        instance.setBackoff(value);
        return this;
    }

    /**
     * Merges into the existing backoff through mergeBackoff, where setMode replaces it.
     */
    public SecondaryMessageBuilder setModeOther(Mode value) {
        copyOnWrite();
        instance.mergeBackoff(value);
        return this;
    }

    public SecondaryMessageBuilder setModeBuilder(Builder5 builder) {
        copyOnWrite();
        instance.setBackoff((Mode) builder.build());
        return this;
    }

    /**
     * Clears the backoff field.
     */
    public SecondaryMessageBuilder clearKind() {
        copyOnWrite();
        instance.clearBackoff();
        return this;
    }

    public SecondaryMessageBuilder() {
        // Starts from ServiceConfig's shared default instance, which copyOnWrite copies before the
        // first change.
        super(ServiceConfig.getDefaultInstance());
    }
}
