/*
 * Protobuf-lite message holding an int value and a status kept as its Type2 number. The runtime
 * drives it through dynamicMethod, which returns new instances, builders, the default instance, a
 * lazily built parser, or the initialized flag. The static DEFAULT_INSTANCE is registered when the
 * class loads and is shared by both default getters and by newBuilder.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

/**
 * Protobuf message holding an integer value and a status.
 */
public final class StatusMessage3 extends
        GeneratedMessageLite<StatusMessage3,
                StatusBuilder> implements
        SettingsSource {
    private int value_;
    /**
     * Holds the raw number, not the enum constant, so numbers with no Type2 constant survive
     * unchanged.
     */
    private int status_;

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Cases depend on the order of MethodToInvoke's constants, because they switch on the
        // ordinal.
        switch (method.ordinal()) {
            case 3: {
                // New mutable instance.
                return new StatusMessage3();
            }
            case 4: {
                // New builder.
                return new StatusBuilder(null);
            }
            case 2: {
                // Message info.
                Object[] objects = new Object[] {
                        "",
                        "",
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE, "", objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            // Double-checked locking on the volatile PARSER creates one shared parser even under
            // concurrent first use.
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StatusMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 0: {
                // Memoized "is initialized" flag.
                return (byte) 1;
            }
        }
        throw null;
    }

    private static final StatusMessage3 DEFAULT_INSTANCE;
    static {
        StatusMessage3 defaultInstance = new StatusMessage3();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                StatusMessage3.class, defaultInstance);
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static StatusMessage3 getDefault() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser PARSER;

    public static StatusBuilder newBuilder() {
        // The builder starts from DEFAULT_INSTANCE.
        return (StatusBuilder)
                DEFAULT_INSTANCE.createBuilder();
    }

    public static StatusMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public final int getValue() {
        return value_;
    }
    public final void setValue(int value) {
        value_ = value;
    }
    /**
     * @return The status, or UNRECOGNIZED if the stored number has no matching constant.
     */
    public final Type2 getStatus() {
        // forNumber yields null for a number with no constant. For example, a stored 99 with no
        // matching constant is reported as UNRECOGNIZED.
        Type2 result = Type2.forNumber(status_);
        return result == null ? Type2.UNRECOGNIZED : result;
    }

    public final void setStatus(Type2 value) {
        // A null value throws NullPointerException here.
        status_ = value.getNumber();

    }
}
