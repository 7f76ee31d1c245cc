/*
 * A protobuf-lite message that answers the library's reflective calls through dynamicMethod. The
 * static initializer creates the one default instance and registers it under this class.
 * getDefaultInstance and the default-instance case both return that object, and the message info
 * is built from it.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoConfig5 extends ProtoBase implements MessageLiteOrBuilder {
    private int bitField;
    private DefaultMessage8 config;
    private ValueEnvelope fields;
    private static final ProtoConfig5 DEFAULT_INSTANCE;

    public static ProtoConfig5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // ProtoBase passes the MethodToInvoke ordinal plus one, so subtracting one restores the
        // ordinal: 0 is the memoized is-initialized query, 2 message info, 3 a new mutable
        // instance, 4 a new builder and 5 the default instance.
        switch (method - 1) {
            case 0:
                // A constant 1 reports the message as initialized, so no required-field check
                // runs.
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[] { "", "", "" };
                return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ProtoConfig5();
            case 4:
                return new ConfigBuilder3(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        ProtoConfig5 instance = new ProtoConfig5();
        DEFAULT_INSTANCE = instance;
        ProtoBase.registerDefaultInstance(ProtoConfig5.class, instance);
    }
}
