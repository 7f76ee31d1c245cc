/*
 * A protobuf-lite style message whose one shared default instance is created and registered when
 * the class loads. Its dynamicMethod answers framework requests chosen by number.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigMessage7 extends ProtoBase implements MessageLiteOrBuilder {
    private static final ConfigMessage7 DEFAULT_INSTANCE;
    private int version_;
    private int status_;

    private int count_;

    @Override
    public final Object dynamicMethod(int what, Object a1, Object a2) {
        // Request numbers are shifted down by one. 1 gives the byte 1, 3 the message info built
        // around the default instance, 4 a new empty message, 5 a new builder and 6 the default
        // instance. 2 and any other number reach throw null and raise NullPointerException.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"",
                        "",
                        EmptyCallback.INSTANCE,
                        "",
                        DefaultFactory2.INSTANCE,});
            case 3:
                return new ConfigMessage7();
            case 4:
                return new ConfigMessage7Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        ConfigMessage7 configMessage7 = new ConfigMessage7();
        DEFAULT_INSTANCE = configMessage7;
        registerDefaultInstance(ConfigMessage7.class, configMessage7);
    }

    public static ConfigMessage7 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
