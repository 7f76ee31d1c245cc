/*
 * Protobuf-lite message class whose dynamicMethod dispatches on an operation code. Depending on
 * the code it returns the initialization flag, the message info, a new instance, a
 * DispatcherHolder2 or the shared default instance. The static initializer creates and registers
 * that default instance, and getDefaultInstance returns it.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigMessage20 extends ProtoBase implements MessageLiteOrBuilder {
    private static final ConfigMessage20 DEFAULT_INSTANCE;
    private int bits;
    private Payload payload;
    private SettingsProto2 metadata;

    @Override // unnamed.ProtoBase
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are shifted down by one, so 1 gives the initialization flag, 3 the message info, 4
        // a new message, 5 a DispatcherHolder2 and 6 the default instance.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DispatcherHolder2(null);
                }
                return new ConfigMessage20();
            }
            Object[] objArr = {"", "", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        // Code 1 answers the is-initialized query with 1, whatever the message holds.
        return (byte) 1;
    }

    static {
        ConfigMessage20 defaultInstance = new ConfigMessage20();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration runs once during class initialization, so the protobuf runtime can look up
        // this class's default instance.
        ProtoBase.registerDefaultInstance(ConfigMessage20.class, defaultInstance);
    }

    public static ConfigMessage20 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
