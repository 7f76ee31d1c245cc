/*
 * Protobuf-lite message with no fields. One default instance is created and registered when the
 * class loads, and dynamicMethod answers the runtime's requests by number.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyProtoMessage extends ProtoBase implements MessageLiteOrBuilder {
    private static final EmptyProtoMessage DEFAULT_INSTANCE;

    static {
        EmptyProtoMessage empty = new EmptyProtoMessage();
        DEFAULT_INSTANCE = empty;
        ProtoBase.registerDefaultInstance(EmptyProtoMessage.class, empty);
    }

    public static EmptyProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object obj, Object second) {
        // The request number is shifted down by one: 1 returns byte 1, 3 returns empty message
        // info, 4 returns a new message, 5 returns a new builder and 6 returns the default
        // instance. Request 2 and any other number reach throw null, which raises
        // NullPointerException.
        return switch (methodToInvoke - 1) {
            case 0 -> (byte) 1;
            case 2 -> ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3 -> new EmptyProtoMessage();
            case 4 -> new ProtoBuilderEmpty(null);
            case 5 -> {
                EmptyProtoMessage empty = DEFAULT_INSTANCE;
                yield empty;
            }
            default -> throw null;
        };
    }
}
