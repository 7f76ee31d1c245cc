/*
 * Protobuf-lite message with four object fields, a string label and a repeated string list. Static
 * setters change a message in place and record each set field in a presence bit mask.
 * dynamicMethod answers the protobuf runtime's generic requests for the default instance, new
 * instances, builders and message info.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

// Field names are resolved reflectively from the message info, so they must stay unchanged.
public final class ConfigMessage8 extends ProtoBase implements MessageLiteOrBuilder {
    private static final ConfigMessage8 DEFAULT_INSTANCE = new ConfigMessage8();
    /**
     * Presence bits: 1 config, 2 label, 4 settings, 8 target, 16 extra.
     */
    private int zzd;
    private ConfigPart zze;
    private SettingsPart zzg;
    private TargetPart zzh;
    private ExtraPart zzi;
    private String zzf = "";
    private RandomAccessList2 zzj = ProtoBase.emptyProtobufList();

    static {
        ProtoBase.registerDefaultInstance(ConfigMessage8.class, DEFAULT_INSTANCE);
    }

    public static OptionsBuilder3 newBuilder() {
        return (OptionsBuilder3) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage8 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setLabel(ConfigMessage8 message, String label) {
        message.zzd |= 2;
        message.zzf = label;
    }

    public static void addItem(ConfigMessage8 message, String item) {
        // getClass() throws NullPointerException for a null item before the list is touched.
        item.getClass();
        RandomAccessList2 items = message.zzj;
        // A non-modifiable list, such as the shared empty one, is replaced by a mutable copy of
        // double capacity before adding; e.g. size 3 gives capacity 6, and size 0 gives 0.
        if (!items.isModifiable()) {
            int size = items.size();
            message.zzj = items.mutableCopyWithCapacity(size + size);
        }
        message.zzj.add(item);
    }

    public static void setExtra(ConfigMessage8 message, ExtraPart extra) {
        message.zzi = extra;
        message.zzd |= 16;
    }

    public static void setTarget(ConfigMessage8 message, TargetPart target) {
        target.getClass();
        message.zzh = target;
        message.zzd |= 8;
    }

    public static void setConfig(ConfigMessage8 message, ConfigPart config) {
        config.getClass();
        message.zze = config;
        message.zzd |= 1;
    }

    public static void setSettings(ConfigMessage8 message, SettingsPart settings) {
        settings.getClass();
        message.zzg = settings;
        message.zzd |= 4;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Case k handles request code k+1. Code 1 returns byte 1, 3 the message info, 4 a new
        // message, 5 a builder and 6 the shared default. Code 2 and any unlisted code reach throw
        // null, which throws NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", "", "", "", "", ""};
                return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ConfigMessage8();
            case 4:
                return new OptionsBuilder3(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
