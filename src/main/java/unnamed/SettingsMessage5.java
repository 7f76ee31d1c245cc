/*
 * Protobuf-lite message with a bit field and one long field, registered with ProtoBase under its
 * class in a static block.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingsMessage5 extends ProtoBase implements MessageLiteOrBuilder {

    private static final SettingsMessage5 defaultInstance = new SettingsMessage5();

    private int bitField;
    private long value;

    static {
        ProtoBase.registerDefaultInstance(SettingsMessage5.class, defaultInstance);
    }

    public static SettingsMessage5 getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int operation, Object arg0, Object arg1) {
        // Operation codes are shifted down by one: operation 3 yields message info, 4 a new
        // message, 5 a SettingsMessageStub builder and 6 the default instance.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                final Object[] fields = {"", ""};
                return ProtoBase.newMessageInfo(defaultInstance, "", fields);
            case 3:
                return new SettingsMessage5();
            case 4:
                return new SettingsMessageStub(null);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
