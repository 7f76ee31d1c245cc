/*
 * A protobuf-lite message whose dynamicMethod answers the runtime's requests by MethodToInvoke
 * ordinal. It covers the initialized check, message info, a new instance, a builder, the default
 * instance and a lazily built parser. The static block registers DEFAULT_INSTANCE with ProtoBase,
 * and parseFrom parses bytes against that default. getConfig never returns null, falling back to
 * ConfigMessage10's default instance.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class SettingsMessage4 extends ProtoBase implements SettingsSource {
    private static volatile Parser parser;
    private static final SettingsMessage4 DEFAULT_INSTANCE = new SettingsMessage4();
    private int bitField;
    private ConfigMessage10 config;

    static {
        ProtoBase.registerDefaultInstance(SettingsMessage4.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage4 parseFrom(byte[] data, ExtensionIndex extensionIndex) throws InvalidMessageDataException {
        return (SettingsMessage4) ProtoBase.parseFrom(DEFAULT_INSTANCE, data, extensionIndex);
    }

    public static SettingsMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke operation, Object obj, Object obj2) {
        switch (operation.ordinal()) {
            case 0:
                // Ordinal 0 answers 1, reporting the message as initialized. Ordinal 1 and any
                // unlisted value reach default, where throw null raises a NullPointerException.
                return (byte) 1;
            case 2:
                return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new SettingsMessage4();
            case 4:
                return new DefaultConfigMessage(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked locking on the volatile field. The first read avoids the
                // lock once the parser exists, and the re-read inside the lock stops two threads
                // from each creating one.
                Parser parser2 = parser;
                if (parser2 == null) {
                    synchronized (SettingsMessage4.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw null;
        }
    }

    public final ConfigMessage10 getConfig() {
        ConfigMessage10 current = this.config;
        return current == null ? ConfigMessage10.getDefaultInstance() : current;
    }
}
