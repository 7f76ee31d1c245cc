/*
 * A protobuf-lite message with three int fields, type, unit and format, each stored as a raw
 * number. The getters map the stored numbers to other int codes or to a Type2 constant. The
 * setters store whatever number the matching getNumber returns for the given code. dynamicMethod
 * answers the runtime's requests for message info, new instances, builders, the default instance
 * and a parser created once. The static block builds and registers the default instance before any
 * of this is used.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class SettingsMessage8 extends GeneratedMessageLite implements SettingsSource {
    private static final SettingsMessage8 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int type;
    private int unit;
    private int format;

    /**
     * Maps stored 0, 1 and 2 to 2, 3 and 4, and any other number to 1; for example, a stored 1
     * yields 3.
     */
    public final int getFormatNumber() {
        int result = format;
        if (result != 0) {
            if (result != 1) {
                if (result != 2) {
                    return 1;
                }
                result = 4;
            } else {
                result = 3;
            }
        } else {
            result = 2;
        }
        return result;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals follow protobuf-lite's MethodToInvoke: 0 reports the message as initialized, 2
        // builds message info, 3 makes a new instance, 4 a builder, 5 returns the default instance
        // and 6 the parser. Any other ordinal reaches throw null, which raises
        // NullPointerException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new SettingsMessage8();
            case 4:
                return new SettingsBuilder3(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile field is read without the lock and again
                // inside it, so concurrent first calls still create only one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage8.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    public final Type2 getType() {
        // forNumber gives null for a number with no matching constant, and that case is reported
        // as UNRECOGNIZED.
        Type2 IS_VARIANT = Type2.forNumber(this.type);
        return IS_VARIANT == null ? Type2.UNRECOGNIZED : IS_VARIANT;
    }

    public final void setType(Type2 type) {
        this.type = type.getNumber();
    }

    public final void setUnit(int unit) {
        this.unit = Unit.getNumber(unit);
    }

    public final int getUnit() {
        // Maps stored 0 to 2 and 2 through 5 to 4 through 7; any other number, 1 included, yields
        // 1. For example, a stored 3 yields 5.
        int result = unit;
        if (result != 0) {
            if (result != 2) {
                if (result != 3) {
                    if (result != 4) {
                        if (result != 5) {
                            return 1;
                        }
                        result = 7;
                    } else {
                        result = 6;
                    }
                } else {
                    result = 5;
                }
            } else {
                result = 4;
            }
        } else {
            result = 2;
        }
        return result;
    }

    public final void setFormat(int format) {
        this.format = Format3.getNumber(format);
    }

    public static SettingsMessage8 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage8 getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsBuilder3 newBuilder() {
        return (SettingsBuilder3) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        // Registering the default instance lets the runtime find it for this class when parsing or
        // building.
        SettingsMessage8 settingsMessage8 = new SettingsMessage8();
        DEFAULT_INSTANCE = settingsMessage8;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage8.class, settingsMessage8);
    }
}
