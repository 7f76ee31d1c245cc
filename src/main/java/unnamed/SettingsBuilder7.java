/*
 * Builder for a SettingsRecord protobuf message. Getters read the builder's current instance
 * directly, so they reflect values set so far. Each mutator first calls copyOnWrite, then changes
 * one field of the instance and returns this for chaining. Both constructors start from
 * SettingsRecord's default instance, so fields never set keep their defaults.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class SettingsBuilder7 extends GeneratedMessageLite.Builder<SettingsRecord, SettingsBuilder7> implements SettingsRecordSource {
    public SettingsBuilder7() {
        super(SettingsRecord.getDefaultInstance());
    }

    @Override
    public final String getName() {
        // Reads skip copyOnWrite because they do not change the instance.
        return this.instance.getName();
    }

    @Override
    public final boolean isEnabled() {
        return this.instance.isEnabled();
    }

    @Override
    public final Platform2 getMode() {
        return this.instance.getMode();
    }

    @Override
    public final boolean isSecure() {
        return this.instance.isSecure();
    }

    @Override
    public final BinaryMessage getKey() {
        return this.instance.getKey();
    }

    @Override
    public final boolean isHidden() {
        return this.instance.isHidden();
    }

    @Override
    public final boolean isReadOnly() {
        return this.instance.isReadOnly();
    }

    @Override
    public final ByteString getHeader() {
        return this.instance.getHeader();
    }

    @Override
    public final ByteString getFooter() {
        return this.instance.getFooter();
    }

    @Override
    public final String getLabel() {
        return this.instance.getLabel();
    }

    public final SettingsBuilder7 clearValue() {
        // copyOnWrite must run before any mutation so that a message returned by an earlier build
        // keeps its values.
        copyOnWrite();
        this.instance.clearValue();
        return this;
    }

    public final SettingsBuilder7 setMode(Platform2 mode) {
        copyOnWrite();
        this.instance.setMode(mode);
        return this;
    }

    public final SettingsBuilder7 setKey(BinaryMessage value) {
        copyOnWrite();
        this.instance.setKey(value);
        return this;
    }

    public final SettingsBuilder7 setKeyBuilder(ConfigBuilder7 builder) {
        copyOnWrite();
        // Builds the nested ConfigBuilder7 at call time and stores the resulting message as the
        // key, the same as passing it to setKey.
        this.instance.setKey((BinaryMessage) builder.build());
        return this;
    }

    public final SettingsBuilder7 setDefaultKey(BinaryMessage value) {
        copyOnWrite();
        this.instance.setDefaultKey(value);
        return this;
    }

    public final SettingsBuilder7 clearDefault() {
        copyOnWrite();
        this.instance.clearDefault();
        return this;
    }

    public final SettingsBuilder7 setName(String value) {
        copyOnWrite();
        this.instance.setName(value);
        return this;
    }

    public final SettingsBuilder7 setHeader(ByteString value) {
        copyOnWrite();
        this.instance.setHeader(value);
        return this;
    }

    public final SettingsBuilder7 clearHeader() {
        copyOnWrite();
        this.instance.clearHeader();
        return this;
    }

    public final SettingsBuilder7 setLabel(String value) {
        copyOnWrite();
        this.instance.setLabel(value);
        return this;
    }

    public final SettingsBuilder7 clearLabel() {
        copyOnWrite();
        this.instance.clearLabel();
        return this;
    }

    public final SettingsBuilder7 setFooter(ByteString value) {
        copyOnWrite();
        this.instance.setFooter(value);
        return this;
    }

    public SettingsBuilder7(byte[] marker) {
        // Delegates to the no-argument constructor, so this builder also starts from
        // SettingsRecord's default instance.
        this();
    }
}
