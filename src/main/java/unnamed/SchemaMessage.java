/*
 * A protobuf-lite message with three int fields and one dY2 field. Its runtime hook takes an int
 * operation code and switches on that code minus one.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class SchemaMessage extends ProtoBase implements MessageLiteOrBuilder {
    private static final SchemaMessage DEFAULT_INSTANCE = new SchemaMessage();

    // Field names are resolved reflectively by the message schema.
    private int zzd, zze, zzf;
    private dY2 zzg = OooOOo();

    public static SchemaMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        registerDefaultInstance(SchemaMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        // Subtracting one maps codes to cases. Code 1 reports initialized, 3 builds the message
        // info, 4 makes a new instance, 5 a SchemaMessageBuilder, and 6 returns the default
        // instance.
        switch (methodToInvoke - 1) {
            case 0: return (byte) 1;
            case 2:
                // Each DefaultStrategy.DEFAULT entry sits in the info array beside the field name
                // it is paired with in the schema.
                Object[] info = {"", "", "", DefaultStrategy.DEFAULT, "", DefaultStrategy.DEFAULT};
                return newMessageInfo(DEFAULT_INSTANCE, "", info);
            case 3: return new SchemaMessage();
            case 4: return new SchemaMessageBuilder(null);
            case 5: return DEFAULT_INSTANCE;
            // Every other code, including 2 and 7, throws a NullPointerException.
            default: throw null;
        }
    }
}
