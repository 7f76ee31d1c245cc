/*
 * Builder that writes fields into AdUnitConfigModel34: each setter first calls copyOnWrite, then
 * changes the held instance and returns this so calls chain. Only the byte-array constructor gives
 * a working builder, seeded with the model's default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link AdUnitConfigModel34}.
 */
public final class ConfigBuilder9 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    // Never usable: always throws.
    public ConfigBuilder9() {
        super(null);
        throw null;
    }

    public final ConfigBuilder9 setLongValue(long value) {
        // copyOnWrite must run before the change, so that a message already built from this
        // builder is not altered by later setters.
        copyOnWrite();
        ((AdUnitConfigModel34) instance).setLongValue(value);
        return this;
    }

    public final ConfigBuilder9 setTitle(String value) {
        copyOnWrite();
        ((AdUnitConfigModel34) instance).setTitle(value);
        return this;
    }

    public final ConfigBuilder9 setDescription(String value) {
        copyOnWrite();
        ((AdUnitConfigModel34) instance).setDescription(value);
        return this;
    }

    public final ConfigBuilder9 setAuthor(String value) {
        copyOnWrite();
        ((AdUnitConfigModel34) instance).setAuthor(value);
        return this;
    }

    public final ConfigBuilder9 setKeyName(String value) {
        copyOnWrite();
        ((AdUnitConfigModel34) instance).setKeyName(value);
        return this;
    }

    public final ConfigBuilder9 setValueName(String value) {
        copyOnWrite();
        ((AdUnitConfigModel34) instance).setValueName(value);
        return this;
    }

    public final ConfigBuilder9 setIntValue(int value) {
        copyOnWrite();
        ((AdUnitConfigModel34) instance).setIntValue(value);
        return this;
    }

    /**
     * The marker argument is ignored; it only selects this constructor over the no-argument one.
     */
    public ConfigBuilder9(byte[] marker) {
        super(AdUnitConfigModel34.getDefaultInstance());
    }
}
