/*
 * Protobuf-lite message holding one optional ClientSignals payload, whose presence is tracked in
 * bit 0 of bitField0.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class SafeBrowsingRequest extends ProtoBase implements SettingsSource {
    private static final SafeBrowsingRequest DEFAULT_INSTANCE;
    private static volatile Parser parserInstance;
    private int bitField0;
    private ClientSignals payload;

    static {
        SafeBrowsingRequest instance = new SafeBrowsingRequest();
        DEFAULT_INSTANCE = instance;
        ProtoBase.registerDefaultInstance(SafeBrowsingRequest.class, instance);
    }

    public static SafeBrowsingRequestBuilder newBuilder() {
        return (SafeBrowsingRequestBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    public static SafeBrowsingRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke,
                                      Object arg1,
                                      Object arg2) {
        // Ordinals follow protobuf-lite's MethodToInvoke order: 0 reports the message as
        // initialized, 2 supplies field metadata, and 3 to 6 return a new instance, a builder, the
        // default instance and the parser. Any other ordinal reaches throw null, which throws
        // NullPointerException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] fields = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);

            case 3:
                return new SafeBrowsingRequest();

            case 4:
                return new SafeBrowsingRequestBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Creates one shared parser lazily with double-checked locking; the volatile field
                // makes the published parser visible to other threads.
                Parser parser = parserInstance;
                if (parser == null) {
                    synchronized (SafeBrowsingRequest.class) {
                        parser = parserInstance;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parserInstance = parser;
                        }
                    }
                }
                return parser;

            default:
                throw null;
        }
    }

    public final void setPayload(ClientSignals cs) {
        // getClass() throws NullPointerException for a null payload before any field changes.
        cs.getClass();
        this.payload = cs;
        this.bitField0 |= 1;
    }
}
