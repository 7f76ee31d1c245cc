/*
 * Protobuf-lite message with a bit field and two message fields, built on ProtoBase. A static
 * block creates and registers the shared default instance. dispatchMethod answers the runtime's
 * requests for operations by number: default instance, new instance, builder, initialization
 * status and the message-info schema.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageOne extends
        ProtoBase
        implements MessageLiteOrBuilder {
    public LiteMessageOne() {
    }

    private int bitField0;
    private StatusMessage2 fieldA;
    private FieldBType fieldB;

    public static LiteMessageOne getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // method is one-based; unsupported operations throw
    @Override
    public final Object dispatchMethod(
            int method,
            Object arg2,
            Object arg3) {
        // Subtracting one maps method 1 to the initialization byte, 3 to the message info, 4 to a
        // new instance, 5 to a builder and 6 to the default instance. Method 2, and any number
        // above 6, falls through to the throw.
        switch (method - 1) {
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 3: // new mutable instance
                return new LiteMessageOne();
            case 4: // new builder
                return new NullCodecAdapter(null);
            case 0: // memoized isInitialized
                // Returns 1 whatever the fields hold.
                return (byte) 1;
            case 2: { // message info
                Object[] objects = {
                    "",
                    "",
                    "",
                };
                String info = "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
        }
        throw null;
    }

    /**
     * Assigned in the static block, so it is set before any caller can reach getDefaultInstance.
     */
    private static final LiteMessageOne DEFAULT_INSTANCE;

    static {
        LiteMessageOne defaultInstance = new LiteMessageOne();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(LiteMessageOne.class, defaultInstance);
    }

}
