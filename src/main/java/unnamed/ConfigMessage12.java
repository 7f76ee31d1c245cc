/*
 * A protobuf-lite message with two strings and two ints. Each static setter writes one field and
 * sets its presence bit in bitField: 1 for hasSourceId, 2 for text, 4 for extraText and 8 for
 * count. The default instance is created and registered when the class loads, and newBuilder
 * derives builders from it. dynamicMethod is the generated dispatch that returns the init marker,
 * message info, new instances, builders or the default.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigMessage12 extends ProtoBase implements MessageLiteOrBuilder {
    private static final ConfigMessage12 DEFAULT_INSTANCE;
    private int bitField;
    private int hasSourceId;
    private int count;

    private String text = "";

    private String extraText = "";

    public static void setText(ConfigMessage12 configMessage12, String value) {
        // Throws NullPointerException on a null value before the bit or the field changes.
        value.getClass();
        configMessage12.bitField |= 2;
        configMessage12.text = value;
    }

    public static void setExtraText(ConfigMessage12 configMessage12, String value) {
        value.getClass();
        configMessage12.bitField |= 4;
        configMessage12.extraText = value;
    }

    public static void setCount(ConfigMessage12 configMessage12, int count) {
        configMessage12.bitField |= 8;
        configMessage12.count = count;
    }

    // The given value is ignored; the field is always set to 1.
    public static void setHasSourceId(ConfigMessage12 configMessage12, int hasSourceId) {
        configMessage12.hasSourceId = 1;
        configMessage12.bitField |= 1;
    }

    public static SettingsBuilder9 newBuilder() {
        return (SettingsBuilder9) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Cases are offset by one, so method 1 returns byte 1 and methods 3 to 6 reach cases 2 to
        // 5. Method 2 and any other value fall to default, where throw null raises a
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return ProtoBase.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new ConfigMessage12();
            case 4:
                return new SettingsBuilder9(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public static ConfigMessage12 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Built and registered once when the class loads, so getDefaultInstance and newBuilder
        // always see a non-null instance.
        ConfigMessage12 configMessage12 = new ConfigMessage12();
        DEFAULT_INSTANCE = configMessage12;
        ProtoBase.registerDefaultInstance(ConfigMessage12.class, configMessage12);
    }
}
