/*
 * The single shared default instance is created and registered with ProtoBase when the class
 * loads. dynamicMethod switches on arg0 minus 1: 0 gives byte 1, 2 message info built from the
 * default instance, 3 a new instance, 4 a CompositeHolder and 5 the default instance; for example,
 * arg0 4 yields a new ProtoMessage27.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessage27 extends ProtoBase implements MessageLiteOrBuilder {
    private static final ProtoMessage27 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoMessage27();
        ProtoBase.registerDefaultInstance(ProtoMessage27.class, DEFAULT_INSTANCE);
    }

    private int zzd;
    private long zze;
    private long zzf;

    public static ProtoMessage27 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int arg0, Object arg1, Object arg2) {
        switch (arg0 - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage27();
            case 4:
                return new CompositeHolder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any other value, including 1, ends in a NullPointerException, since that is what
                // throw null raises.
                throw null;
        }
    }
}
