/*
 * Lite protobuf builder whose setters first make sure the message instance it holds is its own,
 * then write one field and return this so calls can be chained.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoBuilder extends GeneratedMessageLite.Builder implements SettingsSource {

    /**
     * Always throws a NullPointerException after the superclass call, so only the byte-array
     * constructor gives a usable builder.
     */
    public ProtoBuilder() {
        super(null);
        throw null;
    }

    public ProtoBuilder(byte[] bytes) {
        super(InternalBuilder.getDefaultInstance());
    }

    /**
     * Sets the long value.
     *
     * @return this builder.
     */
    public final ProtoBuilder setLongValue(long value) {
        // copyOnWrite must run before the cast and write, so that a message already returned from
        // build is not changed afterwards.
        copyOnWrite();
        ((InternalBuilder) instance).setLongValue(value);
        return this;
    }

    /**
     * Sets the value.
     *
     * @return this builder.
     */
    public final ProtoBuilder setValue(Value value) {

        copyOnWrite();
        ((InternalBuilder) instance).setValue(value);
        return this;
    }

}
