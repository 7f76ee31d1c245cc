/*
 * A protobuf-lite message recording one event: session key, ad unit, state, start and end times,
 * source and size. Setters store their value and set a presence bit in bitField. dynamicMethod
 * dispatches on the operation's ordinal to supply message info, new instances, builders, the
 * default instance or a lazily created parser. Unlike the other slots in the message-info array,
 * index 4 holds StateVerifier.INSTANCE.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventStats extends ProtoBase<EventStats, ConfigBuilder13> implements MessageLiteOrBuilder {

    /**
     * Presence bits: startMillis 1, endMillis 2, state 4, sessionKey 8, adUnit 16, sizeBytes 32,
     * source 64.
     */
    private int bitField;
    private String sessionKey = "";
    private String adUnit = "";
    private int state;
    private long startMillis;
    private long endMillis;
    private String source = "";
    private long sizeBytes;

    public static ConfigBuilder13 newBuilder() {
        return (ConfigBuilder13) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[9];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                // The only non-string entry in the array; its position is fixed by the
                // message-info layout, so moving it changes which slot it pairs with.
                objArr[4] = StateVerifier.INSTANCE;
                objArr[5] = "";
                objArr[6] = "";
                objArr[7] = "";
                objArr[8] = "";
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new EventStats();
            case 4:
                return new ConfigBuilder13(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Parser is created lazily with double-checked locking
                Parser parser = PARSER;
                // The volatile read avoids taking the lock once the parser exists. The re-read
                // inside the synchronized block makes sure only one parser is ever stored.
                if (parser == null) {
                    synchronized (EventStats.class) {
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



    private static final EventStats DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    static {
        // Built and registered once, when the class loads. newBuilder calls createBuilder on this
        // instance.
        EventStats messageEntity = new EventStats();
        DEFAULT_INSTANCE = messageEntity;
        ProtoBase.registerDefaultInstance(EventStats.class, messageEntity);
    }

    public final void setAdUnit(String aNew) {
        // Rejects null with NullPointerException before any state changes; setSource has no such
        // check and stores whatever it is given.
        aNew.getClass();
        this.bitField |= 16;
        this.adUnit = aNew;
    }

    public final void setStartMillis(long j) {
        this.bitField |= 1;
        this.startMillis = j;
    }

    public final void setEndMillis(long j) {
        this.bitField |= 2;
        this.endMillis = j;
    }

    public final void setSessionKey(String aNew) {
        aNew.getClass();
        this.bitField |= 8;
        this.sessionKey = aNew;
    }

    public final void setSource(String aNew) {
        this.bitField |= 64;
        this.source = aNew;
    }

    public final void setSizeBytes(long j) {
        this.bitField |= 32;
        this.sizeBytes = j;
    }

    // Stores the value minus one
    public final void setState(int value) {
        // For example, setState(3) stores 2 and setState(1) stores 0, the same as the field's
        // default. The presence bit 4 still marks the field as set.
        this.state = value - 1;
        this.bitField |= 4;
    }

}
