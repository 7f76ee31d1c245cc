/*
 * A protobuf-lite style message whose single instance made at class load is registered as the
 * default. dynamicMethod answers framework requests by a 1-based code: 1 gives the initialized
 * flag 1, 3 the schema built from the object table, 4 a new instance, 5 a new builder, 6 the
 * default instance. Code 2 and any other value throw.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigMessage9 extends ProtoBase implements MessageLiteOrBuilder {
    private static final ConfigMessage9 DEFAULT_INSTANCE;
    private int bitField0;
    private int bitField1;
    private int bitField2;
    private int bitField3;
    private int memoizedHashCode = 0;
    private Object value;

    static {
        ConfigMessage9 configMessage9 = new ConfigMessage9();
        DEFAULT_INSTANCE = configMessage9;
        ProtoBase.registerDefaultInstance(ConfigMessage9.class, configMessage9);
    }

    public static ConfigMessage9 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int which, Object arg1, Object arg2) {
        // Shifts the 1-based code to 0-based, so code 3 lands on case 2.
        switch (which - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                // throw null raises a NullPointerException.
                throw null;
            case 2:
                Object[] objects = {"", "", "", "", "", Schedulers2.getScheduler(), "", ConfigValueVerifier.INSTANCE, ConfigEntry.class, LiteConfigMessage.class, ProtoOptions.class, ProtoMessage23.class, LiteMessage2.class};
                return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigMessage9();
            case 4:
                return new MessageBuilder3(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
