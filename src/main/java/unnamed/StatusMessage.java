/*
 * A protobuf-lite message with a single enum-valued status, stored as its int number and exposed
 * to the lite runtime through dynamicMethod. One default instance is built and registered in the
 * static block; newBuilder starts from it, and getDefaultInstance and getParser both return it.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class StatusMessage extends GeneratedMessageLite implements SettingsSource {
    /**
     * Holds the raw enum number, so numbers unknown to Type2 are kept; getStatus maps them to
     * UNRECOGNIZED.
     */
    private int status;

    public static SettingsBuilder4 newBuilder() {
        return (SettingsBuilder4) DEFAULT_INSTANCE
                .createBuilder();
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Ordinal dispatch as in the other lite messages: 0 returns 1 for initialized, 2 the field
        // layout, 3 a new message, 4 a builder, 5 the default and 6 the parser.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
            {
                Object[] objects = new Object[] {
                    "",
                };
                String info =
                    "";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new StatusMessage();
            case 4:
                return new SettingsBuilder4(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            {
                // Double-checked locking on the volatile PARSER, so at most one parser is created
                // even under concurrent first calls.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StatusMessage.class) {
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
        }
        throw null;
    }

    /**
     * Created and registered with the lite runtime in the static block below.
     */
    private static final StatusMessage DEFAULT_INSTANCE;
    static {
        StatusMessage defaultInstance = new StatusMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                StatusMessage.class, defaultInstance);
    }

    private static volatile Parser PARSER;

    /**
     * Returns the default instance itself, typed as StatusMessage.
     */
    public static StatusMessage getParser() {
        return DEFAULT_INSTANCE;
    }

    public final Type2 getStatus() {
        // If status holds a number with no Type2 constant, forNumber gives null and UNRECOGNIZED
        // is returned in its place, so the result is never null.
        Type2 result = Type2.forNumber(status);
        return result == null ? Type2.UNRECOGNIZED : result;
    }

    public final void setStatus(Type2 value) {
        // Only the number is stored; a null value throws NullPointerException at getNumber.
        status = value.getNumber();
    }

    public static StatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
