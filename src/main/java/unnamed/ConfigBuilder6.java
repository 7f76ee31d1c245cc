/*
 * Protobuf-lite builder for AdFormatSettings2. Each getter reads straight through to the wrapped
 * instance, and each mutator calls copyOnWrite first so that a message already built from this
 * builder is not changed by later edits. Two fields are handled: the format value, which is set or
 * cleared, and the config value, which is set, merged or cleared.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigBuilder6 extends GeneratedMessageLite.Builder<AdFormatSettings2, ConfigBuilder6> implements MessageOptions {
    /**
     * Delegates to the no-arg constructor; the byte array is not read.
     */
    public ConfigBuilder6(byte[] bytes) {
        this();
    }

    @Override
    public boolean hasOptionA() {
        return instance.hasOptionA();
    }

    @Override
    public CacheMode getOptionB() {
        return instance.getOptionB();
    }

    @Override
    public boolean hasOptionC() {
        return instance.hasOptionC();
    }

    @Override
    public ConfigProto2 getOptionD() {
        return instance.getOptionD();
    }

    public ConfigBuilder6 clearOptions() {
        copyOnWrite();
        instance.clearFormatValue();
        return this;
    }

    public ConfigBuilder6 setCachePolicy(CacheMode value) {
        copyOnWrite();
        instance.setFormatValue(value);
        return this;
    }

    public ConfigBuilder6 setConfigValue(ConfigProto2 value) {
        copyOnWrite();
        instance.setConfigValue(value);
        return this;
    }

    /**
     * Builds the passed builder and casts the result to ConfigProto2 before storing it, so the
     * stored value is a snapshot taken at call time.
     */
    public ConfigBuilder6 setConfigValueHolder(Builder4 value) {
        copyOnWrite();
        instance.setConfigValue((ConfigProto2) value.build());
        return this;
    }

    /**
     * Merges into any config value already present instead of replacing it.
     */
    public ConfigBuilder6 setPrefetchValue(ConfigProto2 value) {
        copyOnWrite();
        instance.mergeConfigValue(value);
        return this;
    }

    public ConfigBuilder6 enablePrefetch() {
        copyOnWrite();
        instance.clearConfigValue();
        return this;
    }

    /**
     * Starts from the default instance, so every field begins unset until a setter runs.
     */
    public ConfigBuilder6() {
        super(AdFormatSettings2.getDefaultInstance2());
    }
}
