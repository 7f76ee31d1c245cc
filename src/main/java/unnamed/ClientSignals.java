/*
 * Protobuf-lite message holding timing values, identifier strings, a source type and a repeated
 * list of EventStats records, built through RecordBuilder. Each setter stores its value and marks
 * the field present by ORing a distinct bit into bitField. dynamicMethod answers the runtime's
 * hook calls by ordinal, and the static block creates and registers the shared default instance
 * once.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ClientSignals extends ProtoBase implements SettingsSource {
    private static volatile Parser PARSER;
    private static final ClientSignals DEFAULT_INSTANCE;
    /**
     * Presence bits are 1 timestamp, 2 ad unit, 4 session, 8 device, 16 source type, 32 app
     * version, 64 duration, 128 locale, 256 country, 512 start and 1024 end; for example, setting
     * timestampMs and locale gives 1 | 128 = 129.
     */
    private int bitField;
    private long timestampMs_;
    private String adUnitId_ = "";
    private String sessionId_ = "";
    private String deviceId_ = "";
    private String appVersion_ = "";
    private String locale_ = "";
    private String country_ = "";
    private int sourceType_;
    private long durationMs_;
    private long startMs_;
    private long endMs_;
    private ProtobufList items_ = ProtoBase.emptyProtobufList();

    public static RecordBuilder newBuilder() {
        return (RecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ClientSignals getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setTimestampMs(long value) {
        this.bitField |= 1;
        this.timestampMs_ = value;
    }

    public final void setAdUnitId(String value) {
        // Calling getClass() on null throws NullPointerException, so a null string is rejected
        // before any state changes; the other string and message setters use the same check.
        value.getClass();
        this.bitField |= 2;
        this.adUnitId_ = value;
    }

    public final void setSessionId(String value) {
        value.getClass();
        this.bitField |= 4;
        this.sessionId_ = value;
    }

    public final void setDeviceId(String value) {
        value.getClass();
        this.bitField |= 8;
        this.deviceId_ = value;
    }

    public final void setAppVersion(String value) {
        value.getClass();
        this.bitField |= 32;
        this.appVersion_ = value;
    }

    public final void setLocale(String value) {
        value.getClass();
        this.bitField |= 128;
        this.locale_ = value;
    }

    public final void setCountry(String value) {
        value.getClass();
        this.bitField |= 256;
        this.country_ = value;
    }

    public final void setSourceType(int value) {
        // The stored value is one less than the argument: setSourceType(3) stores 2.
        this.sourceType_ = value - 1;
        this.bitField |= 16;
    }

    public final void setDurationMs(long value) {
        this.bitField |= 64;
        this.durationMs_ = value;
    }

    public final void setStartMs(long value) {
        this.bitField |= 512;
        this.startMs_ = value;
    }

    public final void setEndMs(long value) {
        this.bitField |= 1024;
        this.endMs_ = value;
    }

    public final void addItems(EventStats value) {
        value.getClass();
        ProtobufList items = this.items_;
        // copy the shared list before the first change
        if (!items.isModifiable()) {
            this.items_ = ProtoBase.mutableCopy(items);
        }
        this.items_.add(value);
    }

    public final void clearItems() {
        // Points back at the shared empty list, so the next addItems copies it before adding.
        this.items_ = ProtoBase.emptyProtobufList();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals follow MethodToInvoke: 0 is the memoized is-initialized query, answered with 1.
        // Ordinal 2 builds the message info, 3 a new mutable instance, 4 a builder, 5 returns the
        // default instance and 6 the parser.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                // Besides the field entries, the array carries EventStats.class for the repeated
                // items and SourceTypeVerifier.INSTANCE.
                Object[] objects = { "", "", EventStats.class, "", "", "", "", "", SourceTypeVerifier.INSTANCE, "", "", "",
                        "", "", "" };
                return ProtoBase.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3:
                return new ClientSignals();
            case 4:
                return new RecordBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile PARSER is read once without the lock and checked again inside it,
                // so concurrent first callers end up sharing one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientSignals.class) {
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

    static {
        ClientSignals instance = new ClientSignals();
        DEFAULT_INSTANCE = instance;
        ProtoBase.registerDefaultInstance(ClientSignals.class, instance);
    }
}
