/*
 * Protobuf-lite message with three int fields; dynamicMethod maps integer codes to the framework's
 * answers: initialized flag, message info, new instance, builder or shared default.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingsMessage extends ProtoBase implements MessageLiteOrBuilder {
    private static final SettingsMessage DEFAULT_INSTANCE;

    static {
        // Built and registered once at class load, so getDefaultInstance and code 6 both return
        // this one object.
        SettingsMessage instance = new SettingsMessage();
        DEFAULT_INSTANCE = instance;
        ProtoBase.registerDefaultInstance(SettingsMessage.class, instance);
    }

    private int bitField0;
    private int flags;
    private int version;

    public SettingsMessage() {
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Cases use i - 1: for example, i = 4 gives case 3 and a fresh empty message, while i = 2
        // and unlisted codes throw NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", DefaultInstanceHolder2.INSTANCE, "", ValueVerifier.INSTANCE};
                return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SettingsMessage();
            case 4:
                return new EmptyProtoMessage5(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
