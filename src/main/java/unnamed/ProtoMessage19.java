/*
 * Protobuf-lite message with one shared default instance, created and registered in the static
 * block. The runtime reaches it through dynamicMethod, which returns schema info, new instances,
 * builders or the default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessage19 extends ProtoBase implements MessageLiteOrBuilder {
    private static final ProtoMessage19 DEFAULT_INSTANCE;
    // Message fields, accessed through the schema built in dynamicMethod.
    private int bitField0;
    private ProtoConfig5 subMessage;
    private ProtoMessage27 extension;
    private String label = "";

    public static ProtoMessage19 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object arg0, Object arg1) {
        // The selector is shifted down by one. i=1 yields the byte 1, i=3 the message info, i=4 a
        // fresh message, i=5 a builder and i=6 the default instance; i=2 and any other value
        // throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProtoMessage19();
            case 4:
                return new ProtoMessage19Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        ProtoMessage19 defaultInstance = new ProtoMessage19();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoBase.registerDefaultInstance(ProtoMessage19.class, defaultInstance);
    }
}
