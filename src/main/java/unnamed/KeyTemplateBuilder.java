/*
 * Builds a ConfigMessage3 through the protobuf-lite copy-on-write builder, with each setter
 * writing one field of the message held in instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Each setter calls copyOnWrite before writing to message and returns this so calls can be
 * chained.
 */
public final class KeyTemplateBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * The no-argument constructor always throws, so every usable builder comes from the byte-array
     * constructor.
     */
    public KeyTemplateBuilder() {
        super((MessageDto) null);
        throw null;
    }

    /**
     * The byte array is ignored; the builder starts from the default ConfigMessage3 instance.
     */
    public KeyTemplateBuilder(byte[] marker) {
        super(ConfigMessage3.getDefaultInstance());
    }

    /**
     * Writes the message's count field.
     */
    public final KeyTemplateBuilder setVariant(int i) {
        copyOnWrite();
        ((ConfigMessage3) instance).setCount(i);
        return this;
    }

    /**
     * Writes the message's name field.
     */
    public final KeyTemplateBuilder setTypeUrl(String str) {
        copyOnWrite();
        ((ConfigMessage3) instance).setName(str);
        return this;
    }

    /**
     * Writes the message's kind field.
     */
    public final KeyTemplateBuilder setOutputPrefix(OutputPrefixType2 outputPrefixType) {
        copyOnWrite();
        ((ConfigMessage3) instance).setKind(outputPrefixType);
        return this;
    }

    /**
     * Writes the message's mode field.
     */
    public final KeyTemplateBuilder setVersion(int i) {
        copyOnWrite();
        ((ConfigMessage3) instance).setMode(i);
        return this;
    }
}
