/*
 * Protobuf lite message with a single int field, bitField0. GeneratedMessageLite calls
 * dynamicMethod for per-message operations, chosen by the MethodToInvoke ordinal: the memoized
 * initialization check, message info, a new instance, a new builder, the default instance and the
 * parser. The default instance is built and registered once, in the static initializer. The parser
 * is created lazily and then shared.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public  final class ProtoMessage extends GeneratedMessageLite implements SettingsSource {
    private int bitField0;

    public final int getBitField0() {
        return this.bitField0;
    }

    public final void setBitField0(int bitField0) {
        this.bitField0 = bitField0;
    }


    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg, Object extra) {
        switch(method.ordinal()) {
            case 0:
                // The value 1 reports this message as initialized for the memoized check.
                return (byte)1;
            case 2: {
                Object[] objects = {""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking on the volatile field creates a single shared parser. The
                // volatile read makes the parser visible to other threads once it has been
                // published.
                Parser result = parser;
                if (result == null) {
                    synchronized(ProtoMessage.class) {
                        result = parser;
                        if (result == null) {
                            result = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            }
            default:
                throw null;
        }
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Builders start from the default instance. The cast relies on case 4 of dynamicMethod
     * returning a ProtoBuilder.
     */
    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage getDefaultInstance2() {
        return DEFAULT_INSTANCE;
    }

    private static final ProtoMessage DEFAULT_INSTANCE;
    private static volatile Parser parser;
    static {
        // Registering the default instance lets GeneratedMessageLite look it up by class.
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }

}
