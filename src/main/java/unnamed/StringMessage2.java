/*
 * Protobuf lite message with a presence bit field and two string fields. dynamicMethod answers
 * runtime requests by MethodToInvoke ordinal: the initialization state, field layout, new
 * instances, a builder, the shared default instance, and a parser created once on demand.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class StringMessage2 extends GeneratedMessageLite implements SettingsSource {
    private static volatile Parser PARSER;
    private static final StringMessage2 DEFAULT_INSTANCE = new StringMessage2();
    private int bitField0_;
    private String text1_;
    private String text2_;


    static {
        // Runs at class initialization, so the runtime can look up the default instance before the
        // first parse or builder call.
        GeneratedMessageLite.registerDefaultInstance(StringMessage2.class, DEFAULT_INSTANCE);
    }

    public static StringMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    {
        // Both strings start as empty rather than null, so a message whose fields were never set
        // still returns non-null text.
        this.text1_ = "";
        this.text2_ = "";
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Reports the message as always initialized.
                return Byte.valueOf((byte) 1);
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new StringMessage2();
            case 4:
                // Ordinal 4 returns a fresh builder.
                return new DefaultResult(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Volatile read, then a second check under the class lock, so concurrent first
                // calls share a single parser instance.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StringMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinal 1 and any unlisted ordinal throw NullPointerException.
                throw null;
        }
    }
}
