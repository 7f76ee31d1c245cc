/*
 * Protobuf lite message with three long fields that start at -1 instead of 0, plus a bit field
 * tracking which ones are set. dynamicMethod is the entry point the protobuf runtime calls to get
 * a parser, the default instance, a builder, a new instance or the message schema.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class SettingsMessage7 extends ProtoBase implements SettingsSource {

    private static final SettingsMessage7 DEFAULT_INSTANCE;
    private static volatile Parser parser;
    private int bitField0;
    private long intervalMillis_;
    private long timeoutMillis_;
    private long deadlineMillis_;

    static {
        SettingsMessage7 signatureMessage = new SettingsMessage7();
        DEFAULT_INSTANCE = signatureMessage;
        ProtoBase.registerDefaultInstance(SettingsMessage7.class, signatureMessage);
    }

    public SettingsMessage7() {
        this.timeoutMillis_ = -1L;
        this.intervalMillis_ = -1L;
        this.deadlineMillis_ = -1L;
    }

    public static SettingsMessage7 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke messageMethod, Object object, Object object2) {
        switch (messageMethod.ordinal()) {
            default: {
                throw null;
            }
            case 6: {
                // Double-checked locking on the volatile field builds the parser at most once,
                // even when several threads ask for it at the same time.
                Parser parser = SettingsMessage7.parser;
                if (parser == null) {
                    synchronized (SettingsMessage7.class) {
                        parser = SettingsMessage7.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            SettingsMessage7.parser = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                // Ordinal 4 asks for a builder, which here is a SettingsMessage6.
                return new SettingsMessage6(null);
            }
            case 3: {
                return new SettingsMessage7();
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", ""};
                return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            // Ordinal 0 asks for the memoized initialization state; returning 1 reports the
            // message as always initialized.
            case 0: 
        }
        return (byte)1;
    }
}
