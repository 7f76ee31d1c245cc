/*
 * Message class with three string fields, an int and an ImmutableMap4 field that starts as its
 * empty instance. Its single default instance is created and registered with ProtoBase when the
 * class loads.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingsProto extends ProtoBase implements MessageLiteOrBuilder {
    /**
     * The string fields start empty rather than null.
     */
    private String zze = "";
    private String zzf = "";
    private String zzg = "";
    private int zzd;
    private ImmutableMap4 zzh = ImmutableMap4.emptyInstance();

    public static SettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final SettingsProto DEFAULT_INSTANCE;

    static {
        SettingsProto settingsProto = new SettingsProto();
        DEFAULT_INSTANCE = settingsProto;
        ProtoBase.registerDefaultInstance(SettingsProto.class, settingsProto);
    }

    // Answers the generated-message operations selected by the given code.
    @Override
    public final Object dynamicMethod(int n, Object object, Object object2) {
        Object[] array;
        // Codes are matched after subtracting one. Code 4 makes a new SettingsProto, 5 an
        // EmptyProtoBuilder, 6 returns the default instance, 3 builds message info, and 1 returns
        // the byte 1.
        switch (n - 1) {
            case 3: {
                return new SettingsProto();
            }
            case 4: {
                return new EmptyProtoBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 2: {
                // The message-info array has six entries, and the last is WO2.OooO00o.
                array = new Object[6];
                array[0] = "";
                array[1] = "";
                array[2] = "";
                array[3] = "";
                array[4] = "";
                array[5] = WO2.OooO00o;
                return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", array);
            }
            case 0: {
                return (byte)1;
            }
        }
        // Codes 2 and 7, and any other unhandled value, throw a NullPointerException.
        throw null;
    }
}
