/*
 * Declares a protobuf-lite message type whose shared default instance is created once in the
 * static initializer and registered through ProtoBase. dynamicMethod answers numbered requests
 * with a constant byte, message info, a fresh instance, a DefaultFormatSource or the default
 * instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueEnvelope extends ProtoBase implements MessageLiteOrBuilder
{
    private static final ValueEnvelope DEFAULT_INSTANCE;

    private int bits;
    private MetadataSchema schema;
    private ProtoMessageDefault fields;

    static
    {
        ValueEnvelope instance = new ValueEnvelope();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ValueEnvelope.class, instance);
    }

    public static ValueEnvelope getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object argument, Object extra)
    {
        switch (method - 1)
        {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ValueEnvelope();
            case 4:
                return new DefaultFormatSource(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        // Request numbers not matched above, such as 2 or 7, end in a NullPointerException from
        // throwing null.
        throw null;
    }
}
