/*
 * Holds a protobuf message whose shared default instance is created and registered with ProtoBase
 * when the class loads. The private fields are message storage for the protobuf runtime, and
 * dynamicMethod answers its requests for metadata and instances.
 */
package unnamed;

public final class SignalProto extends ProtoBase implements ProtoMessage {
    private static final SignalProto zzb = new SignalProto();
    static {
        ProtoBase.registerDefaultInstance(SignalProto.class, zzb);
    }

    // Protobuf buffer fields; the runtime resolves them by name.
    private int zzd;
    private int zze;
    private SchemaData zzf;
    private ProtoEnvelope zzg;

    public static SignalProto getDefaultInstance() {
        return zzb;
    }

    // Protobuf operations.
    @Override
    public final Object dynamicMethod(int i, Object o, Object o2) {
        // Codes are one-based: 1 yields byte 1, 3 the message info, 4 a fresh message, 5
        // DefaultOptions, 6 the default instance; others throw NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[5];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = SignalKindVerifier.INSTANCE;
                objArr[3] = "";
                objArr[4] = "";
                return ProtoBase.newMessageInfo(
                        zzb,
                        "",
                        objArr);
            case 3:
                return new SignalProto();
            case 4:
                return new DefaultOptions(null);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }
}
