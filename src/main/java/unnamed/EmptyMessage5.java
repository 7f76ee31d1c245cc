/*
 * A protobuf-lite message with no fields. Its dynamicMethod takes a plain int and subtracts one
 * before switching, so argument 1 returns 1, 3 returns the message info, 4 returns a new instance,
 * 5 returns a DefaultMessage3 builder and 6 returns the default instance. Other values, including
 * 7, reach throw null.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage5 extends ProtoBase implements MessageLiteOrBuilder {

    private static final EmptyMessage5 DEFAULT_INSTANCE;

    public static EmptyMessage5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        EmptyMessage5 messageLite = new EmptyMessage5();
        DEFAULT_INSTANCE = messageLite;
        ProtoBase.registerDefaultInstance(EmptyMessage5.class, messageLite);
    }

    @Override
    public final Object dynamicMethod(int method, Object obj, Object obj2) {
        // The method number is offset by one
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyMessage5();
            case 4:
                return new DefaultMessage3(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        throw null;
    }
}
