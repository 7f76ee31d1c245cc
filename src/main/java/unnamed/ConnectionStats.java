/*
 * A protobuf-lite message recording one connection's stats: name, type, timestamp, size, duration
 * and source. Each setter stores its value and ORs a presence bit into bitField. dynamicMethod is
 * the runtime's entry point, and the switch on the operation's ordinal returns the message info, a
 * fresh instance, a builder, the shared default instance or a lazily built parser. The static
 * initializer must run before newBuilder or getDefaultInstance can be used, because both read
 * DEFAULT_INSTANCE.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConnectionStats extends ProtoBase<ConnectionStats, ServiceBuilder> implements MessageLiteOrBuilder {

    /**
     * Presence bits, one per setter: name 1, type 2, timestampMillis 4, source 8, durationMillis
     * 16, sizeBytes 32. For example, setName then setSizeBytes leaves 33.
     */
    private int bitField;
    private String name = "";
    private String type = "";
    private long timestampMillis;
    private long sizeBytes;
    private long durationMillis;
    private String source = "";

    public static ServiceBuilder newBuilder() {
        return (ServiceBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConnectionStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        // Any ordinal without a case, including 1, falls through to throw null, which raises
        // NullPointerException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[7];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = "";
                objArr[6] = "";
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ConnectionStats();
            case 4:
                return new ServiceBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Parser is created lazily with double-checked locking
                Parser parser = PARSER;
                // PARSER is volatile, so a thread that sees it non-null also sees a fully built
                // parser. The second read under the class lock stops two threads from each
                // building one.
                if (parser == null) {
                    synchronized (ConnectionStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        throw null;
    }

    public final void setSource(String aNew) {
        // getClass() throws NullPointerException on a null argument before the bit or the field is
        // touched.
        aNew.getClass();
        this.bitField |= 8;
        this.source = aNew;
    }

    public final void setName(String aNew) {
        this.bitField |= 1;
        this.name = aNew;
    }

    public final void setType(String aNew) {
        // Same null guard as setSource: a null type leaves bitField and type unchanged.
        aNew.getClass();
        this.bitField |= 2;
        this.type = aNew;
    }

    public final void setTimestampMillis(long j) {
        this.bitField |= 4;
        this.timestampMillis = j;
    }

    public final void setSizeBytes(long j) {
        this.bitField |= 32;
        this.sizeBytes = j;
    }

    public final void setDurationMillis(long j) {
        this.bitField |= 16;
        this.durationMillis = j;
    }


    private static final ConnectionStats DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    static {
        // DEFAULT_INSTANCE is assigned before registration, so lookups made through the registry
        // find the same object that getDefaultInstance returns.
        ConnectionStats messageEntity = new ConnectionStats();
        DEFAULT_INSTANCE = messageEntity;
        ProtoBase.registerDefaultInstance(ConnectionStats.class, messageEntity);
    }
}
