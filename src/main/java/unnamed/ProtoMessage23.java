/*
 * Protobuf-lite message whose dispatch method answers runtime requests: initialization checks, new
 * instances, builders, schema info and the shared default instance. The static block creates the
 * default instance and registers it with ProtoBase by class.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessage23 extends ProtoBase implements MessageLiteOrBuilder {
    private static final ProtoMessage23 DEFAULT_INSTANCE;
    // field names are resolved reflectively by the message schema
    private int zzd;
    private Object zzf;
    private ProtoField zzg;
    private ProtoField zzh;
    private int zzi;
    private int zze = 0;

    public static ProtoMessage23 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Request codes are shifted by one, so code 4 becomes case 3 and yields a fresh message.
        // Codes without a case throw NullPointerException through throw null.
        switch (i - 1) {
            case 0:
                // Reports the message as initialized.
                return (byte) 1;
            case 3:
                return new ProtoMessage23();
            case 4:
                return new ProtoBuilderStub2(null);
            case 2:
                Object[] objArr = {"", "", "", "", "", "", ProtoFieldInfo.INSTANCE, ProtoTypeMarker.class};
                return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned before registration, so lookups made during registration
        // see a non-null default.
        ProtoMessage23 protoMessage23 = new ProtoMessage23();
        DEFAULT_INSTANCE = protoMessage23;
        ProtoBase.registerDefaultInstance(ProtoMessage23.class, protoMessage23);
    }
}
