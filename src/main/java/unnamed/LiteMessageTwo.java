/*
 * Protobuf-lite message with a bit field, one message field and a repeated field, built on
 * ProtoBase. A static block creates and registers the shared default instance. dispatchMethod
 * answers the runtime's numbered operation requests, including a LiteMessageC builder and message
 * info whose objects array carries a class entry.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageTwo extends
        ProtoBase
        implements MessageLiteOrBuilder {
    public LiteMessageTwo() {
    }

    private int bitField0;
    private FieldAType fieldA;
    /**
     * Starts as the shared empty protobuf list rather than null, so new and default messages read
     * an empty list.
     */
    private RandomAccessList2 fieldB = emptyProtobufList();

    public static LiteMessageTwo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // method is one-based; unsupported operations throw
    @Override
    public final Object dispatchMethod(
            int method,
            Object arg2,
            Object arg3) {
        // Subtracting one maps method 1 to the initialization byte, 3 to the message info, 4 to a
        // new instance, 5 to a LiteMessageC builder and 6 to the default instance. Method 2, and
        // any number above 6, throws.
        switch (method - 1) {
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 3: // new mutable instance
                return new LiteMessageTwo();
            case 4: // new builder
                return new LiteMessageC(null);
            case 0: // memoized isInitialized
                return (byte) 1;
            case 2: { // message info
                Object[] objects = {
                    "",
                    "",
                    DefaultInstanceMessageLite.class,
                    "",
                };
                String info = "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
        }
        throw null;
    }

    private static final LiteMessageTwo DEFAULT_INSTANCE;

    static {
        LiteMessageTwo defaultInstance = new LiteMessageTwo();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(LiteMessageTwo.class, defaultInstance);
    }

}
