/*
 * A protobuf-lite message with two repeated-field lists. Its runtime hook switches on the
 * MethodToInvoke ordinal to report that it is initialized, build its schema info, or create a new
 * instance, a ProtoCodec builder, the default instance or a lazily shared parser.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoDefaultMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    /**
     * The static block registers this single default instance, so the protobuf runtime can look it
     * up by class.
     */
    private static final ProtoDefaultMessage3 DEFAULT_INSTANCE = new ProtoDefaultMessage3();
    /**
     * volatile makes a parser published in case 6 visible to other threads without taking the
     * lock.
     */
    private static volatile Parser defaultInstanceParser = null;

    // Field names are resolved reflectively by the message schema.
    private ProtobufList zza = emptyProtobufList();
    private ProtobufList zzb = emptyProtobufList();

    public static ProtoDefaultMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        registerDefaultInstance(ProtoDefaultMessage3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke operation, Object arg1, Object arg2) {
        // The ordinals follow MethodToInvoke's order: 0 get memoized initialized, 2 build message
        // info, 3 new mutable instance, 4 new builder, 5 default instance, 6 parser.
        switch (operation.ordinal()) {
            case 0:
                // Returning 1 reports the message as always initialized, so no required-field
                // check fails.
                return (byte) 1;

            case 2:
                Object[] info = {
                        "",
                        ""
                };
                return newMessageInfo(DEFAULT_INSTANCE, "", info);

            case 3:
                return new ProtoDefaultMessage3();

            case 4:
                return new ProtoCodec(null);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                // Double-checked creation: the volatile field is read once, then checked again
                // under the class lock, so only one parser is ever stored even when threads race.
                Parser parser = defaultInstanceParser;
                if (parser == null) {
                    synchronized (ProtoDefaultMessage3.class) {
                        parser = defaultInstanceParser;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            defaultInstanceParser = parser;
                        }
                    }
                }
                return parser;

            default:
                break;
        }
        // Any unhandled operation throws a NullPointerException.
        throw null;
    }
}
