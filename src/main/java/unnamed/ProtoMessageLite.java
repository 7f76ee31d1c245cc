/*
 * A protobuf-lite message with a bit field, a settings field and a metadata field. Its single
 * default instance is registered with ProtoBase when the class loads.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageLite extends ProtoBase implements MessageLiteOrBuilder {
    private int bitField;
    private EmptyMessage5 settings;
    private MetadataSchema metadata;

    private static final ProtoMessageLite DEFAULT_INSTANCE;

    static {
        ProtoMessageLite defaultInstance = new ProtoMessageLite();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoBase.registerDefaultInstance(ProtoMessageLite.class, defaultInstance);
    }

    public static ProtoMessageLite getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes are shifted down by one before matching. Code 1 returns the byte 1, 3 builds
        // message info from the default instance, 4 returns a new message, 5 a
        // DefaultRequestHandler and 6 the default instance. Any other code, including 2, reaches
        // default and throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", ""};
                return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ProtoMessageLite();
            case 4:
                return new DefaultRequestHandler(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
