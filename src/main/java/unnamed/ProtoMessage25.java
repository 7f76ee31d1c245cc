/*
 * Protocol buffer lite message whose fields live in zz-named members, with optional-field presence
 * kept as bits of zza. The generated-message runtime calls dynamicMethod to read or set the
 * memoized initialization state, get the field layout, create instances and builders, and fetch
 * the default instance or the shared parser. Repeated fields start as a shared empty list and are
 * copied to a mutable list before the first write. Each setter writes the field and its presence
 * bit together.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import java.util.List;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ProtoMessage25 extends GeneratedMessageLite implements SettingsSource {
    /**
     * Created lazily in dynamicMethod. It is volatile so that a parser stored by one thread is
     * fully visible to threads that read it without the lock.
     */
    private static volatile Parser parser;
    /**
     * Registered in the static block so the runtime can find the default instance by class;
     * newBuilder, case 5 and clearCountryCode read from it.
     */
    private static final ProtoMessage25 DEFAULT_INSTANCE = new ProtoMessage25();
    // Field names below are looked up by name by the message runtime.
    private FieldAMessage zzA;
    private FieldCMessage zzC;
    private FieldEMessage zzE;
    private FieldGMessage zzG;
    private int zzH;
    private long zzK;
    private FieldLMessage zzL;
    private FieldMMessage zzM;
    private FieldOMessage zzO;
    /**
     * Presence bits, per the setters below: 0x1 protocol version in zzb, 0x4 zzd, 0x8 zze, 0x20
     * zzg, 0x40 zzj, 0x80 zzk and 0x2000 zzv.
     */
    private int zza;
    private int zzb;
    private int zzc;
    private SettingsMessage14 zzg;
    private AdInfo zzk;
    private boolean zzl;
    private boolean zzo;
    private boolean zzp;
    private SettingsMessage11 zzv;
    private boolean zzw;
    /**
     * Read and written only through dynamicMethod cases 0 and 1. The runtime treats 0 and 1 as
     * cached answers and any other value as not yet computed.
     */
    private byte memoizedIsInitialized = 2;
    private String zzd = "";
    private String zze = "";
    private String zzf = "";
    /**
     * emptyProtobufList returns a shared list that is not modifiable. Every adder therefore checks
     * isModifiable and swaps in mutableCopy before writing.
     */
    private ProtobufList zzh = emptyProtobufList();
    private ProtobufList zzi = emptyProtobufList();
    private String zzj = "";
    private ProtobufList zzm = emptyProtobufList();
    private String zzn = "";
    private ByteString zzu = ByteString.EMPTY;
    private String zzx = "";
    private ProtobufList zzy = emptyProtobufList();
    private ProtobufList zzz = emptyProtobufList();
    private ProtobufList zzB = emptyProtobufList();
    private String zzD = "";
    private ProtobufList zzF = emptyProtobufList();
    private ProtobufList zzI = emptyProtobufList();
    private ProtobufList zzJ = emptyProtobufList();
    private String zzN = "";
    private ProtobufList zzP = emptyProtobufList();

    static {
        registerDefaultInstance(ProtoMessage25.class, DEFAULT_INSTANCE);
    }

    /**
     * createBuilder on the default instance goes through dynamicMethod case 4, which is why the
     * cast to RequestBuilder13 holds.
     */
    public static RequestBuilder13 newBuilder() {
        return (RequestBuilder13) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage25 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void addAllSlots(final Iterable iterable) {
        final ProtobufList slots = this.zzy;
        if (!slots.isModifiable()) {
            this.zzy = mutableCopy(slots);
        }
        Internal3.addAll(iterable, this.zzy);
    }

    /**
     * Ordinals follow MethodToInvoke in declared order: get and set memoized initialization, build
     * message info, new mutable instance, new builder, get default instance, get parser.
     */
    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1: {
                byte b;
                // A null argument stores 0, and anything else stores 1.
                if (o == null) {
                    b = 0;
                } else {
                    b = 1;
                }
                this.memoizedIsInitialized = b;
                return null;
            }
            case 2: {
                // newMessageInfo reads these 48 objects in order alongside the info string, so
                // adding, removing or reordering an entry changes how every later one is read.
                final Object[] settingsResponses = new Object[48];
                settingsResponses[0] = "";
                settingsResponses[1] = "";
                settingsResponses[2] = "";
                settingsResponses[3] = "";
                settingsResponses[4] = "";
                settingsResponses[5] = ProtoConfig4.class;
                settingsResponses[6] = "";
                settingsResponses[7] = "";
                settingsResponses[8] = "";
                settingsResponses[9] = "";
                settingsResponses[10] = "";
                settingsResponses[11] = "";
                settingsResponses[12] = ProtoEnum1.converter;
                settingsResponses[13] = "";
                settingsResponses[14] = ProtoEnum2.converter;
                settingsResponses[15] = "";
                settingsResponses[16] = "";
                settingsResponses[17] = "";
                settingsResponses[18] = "";
                settingsResponses[19] = "";
                settingsResponses[20] = ConfigMessageLite.class;
                settingsResponses[21] = "";
                settingsResponses[22] = "";
                settingsResponses[23] = "";
                settingsResponses[24] = "";
                settingsResponses[25] = "";
                settingsResponses[26] = "";
                settingsResponses[27] = "";
                settingsResponses[28] = ProtoMessage3.class;
                settingsResponses[29] = "";
                settingsResponses[30] = "";
                settingsResponses[31] = "";
                settingsResponses[32] = "";
                settingsResponses[33] = SessionConfig.class;
                settingsResponses[34] = "";
                settingsResponses[35] = "";
                settingsResponses[36] = ProtoEnum3.converter;
                settingsResponses[37] = "";
                settingsResponses[38] = ProtoMessage10.class;
                settingsResponses[39] = "";
                settingsResponses[40] = ProtoMessage12.class;
                settingsResponses[41] = "";
                settingsResponses[42] = "";
                settingsResponses[43] = "";
                settingsResponses[44] = "";
                settingsResponses[45] = "";
                settingsResponses[46] = "";
                settingsResponses[47] = ProtoMessage4.class;
                return newMessageInfo(ProtoMessage25.DEFAULT_INSTANCE, "", settingsResponses);
            }
            case 3:
                return new ProtoMessage25();
            case 4:
                return new RequestBuilder13(null);
            case 5:
                return ProtoMessage25.DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile field is read once outside the lock and
                // read again inside it, so only one parser is created and stored.
                Parser parse = ProtoMessage25.parser;
                if (parse == null) {
                    Parser parse2;
                    synchronized (ProtoMessage25.class) {
                        parse2 = ProtoMessage25.parser;
                        if (parse2 == null) {
                            parse2 = new DefaultInstanceBasedParser(ProtoMessage25.DEFAULT_INSTANCE);
                            ProtoMessage25.parser = parse2;
                        }
                    }
                    return parse2;
                }
                return parse;
            }
            default:
                // Throwing null raises a NullPointerException for any ordinal not handled above.
                throw null;
        }
    }

    public final void setPackageName(final String packageName) {
        this.zza |= 4;
        this.zzd = packageName;
    }

    public final List getItemList() {
        return this.zzh;
    }

    public final String getPackageName() {
        return this.zzd;
    }

    public final String getCountryCode() {
        return this.zzj;
    }

    public final void setRequestInfo(final SettingsMessage14 requestInfo) {
        // getClass throws NullPointerException on a null argument before any field changes. The
        // same check guards setAdInfo, setRegionInfo and addItem.
        requestInfo.getClass();
        this.zzg = requestInfo;
        this.zza |= 0x20;
    }

    public final void setVersionName(final String versionName) {
        this.zza |= 8;
        this.zze = versionName;
    }

    public final void addItem(final ProtoConfig4 protoConfig4) {
        protoConfig4.getClass();
        final ProtobufList itemList = this.zzh;
        if (!itemList.isModifiable()) {
            this.zzh = mutableCopy(itemList);
        }
        this.zzh.add(protoConfig4);
    }

    public final void clearCountryCode() {
        // 0xFFFFFFBF has every bit set except 0x40, so only the country-code presence bit is
        // cleared, and the value returns to the default instance's.
        this.zza &= 0xFFFFFFBF;
        this.zzj = ProtoMessage25.DEFAULT_INSTANCE.zzj;
    }

    public final void setCountryCode(final String s) {
        this.zza |= 0x40;
        this.zzj = s;
    }

    public final void setAdInfo(final AdInfo adInfo) {
        adInfo.getClass();
        this.zzk = adInfo;
        this.zza |= 0x80;
    }

    public final void setRegionInfo(final SettingsMessage11 regionInfo) {
        regionInfo.getClass();
        this.zzv = regionInfo;
        this.zza |= 0x2000;
    }

    public final void addAllFlags(final Iterable iterable) {
        final ProtobufList flags = this.zzz;
        if (!flags.isModifiable()) {
            this.zzz = mutableCopy(flags);
        }
        Internal3.addAll(iterable, this.zzz);
    }

    public final void setProtocolVersion(final int protocolVersion) {
        // The stored value is one less than the argument: passing 1 stores 0 in zzb and sets
        // presence bit 0x1.
        this.zzb = protocolVersion - 1;
        this.zza |= 0x1;
    }
}
