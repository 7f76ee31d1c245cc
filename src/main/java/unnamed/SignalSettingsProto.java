/*
 * Message class built on ProtoBase. One shared default instance is registered when the class
 * loads, and dynamicMethod answers numbered requests from the base class.
 */
package unnamed;

public final class SignalSettingsProto extends ProtoBase implements
        LiteMessage {
    private static final SignalSettingsProto DEFAULT_INSTANCE = new SignalSettingsProto();
    // Поля читаются по именам из описания сообщения.
    private int zzd;
    private SignalProto zze;
    private SettingsMessage zzf;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in textual
        // order.
        ProtoBase.registerDefaultInstance(SignalSettingsProto.class, DEFAULT_INSTANCE);
    }

    public static SignalSettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object first, Object second) {
        // The switch works on method minus one. Method 1 returns the byte 1, 3 builds the message
        // info over DEFAULT_INSTANCE, 4 makes a fresh instance, 5 makes a PlaceholderSession with
        // a null argument, and 6 returns the shared default; any other value throws.
        switch (method - 1) {
            case 0 -> {
                return (byte) 1;
            }
            case 2 -> {
                Object[] objects = new Object[3];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3 -> {
                return new SignalSettingsProto();
            }
            case 4 -> {
                return new PlaceholderSession(null);
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            default -> throw null;
        }
    }
}
