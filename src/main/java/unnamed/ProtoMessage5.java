/*
 * Protobuf-lite message that holds a device type plus a oneof value, which is either cache
 * metadata or credential settings. One default instance is created and registered when the class
 * loads. Builders, parsing and the runtime hooks in dynamicMethod all start from that instance.
 * valueCase_ records which oneof member value_ currently holds. The typed getters check it before
 * casting and otherwise return that member's default instance.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ProtoMessage5 extends GeneratedMessageLite implements SettingsSource {
    /**
     * Created lazily in dynamicMethod; volatile so that the double-checked locking there hands
     * other threads a fully built parser.
     */
    private static volatile Parser parser;
    private static final ProtoMessage5 defaultInstance;
    private int bitField;
    private Object value_;
    private int type_;
    /**
     * 0 means neither oneof member is set, 1 means value_ holds a CacheMetadata, and 2 means it
     * holds a CredentialSettings.
     */
    private int valueCase_ = 0;

    static {
        ProtoMessage5 protoMessage5 = new ProtoMessage5();
        defaultInstance = protoMessage5;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage5.class, protoMessage5);
    }

    public static ProtoMessage5Builder newBuilder() {
        return (ProtoMessage5Builder) defaultInstance.newBuilderForType();
    }

    public static ProtoMessage5 parseFrom(ByteString data) throws ProtoParseException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static ProtoMessage5 getDefaultInstance() {
        return defaultInstance;
    }

    public static ProtoMessage5 getInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg, Object extra) {
        // Dispatches on the runtime's MethodToInvoke ordinal: 0 reports the message as
        // initialized, 3 and 4 create a fresh instance or builder, and 5 returns the shared
        // default.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // Supplies the field layout to the runtime, including both oneof message classes
                // and the validator used for DeviceType numbers.
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "", new Object[]{"", "", "", CacheMetadata.class, CredentialSettings.class, "", DeviceType.getValidator()});
            case 3:
                return new ProtoMessage5();
            case 4:
                return new ProtoMessage5Builder(null);
            case 5:
                return defaultInstance;
            case 6:
                Parser parser2 = parser;
                if (parser2 == null) {
                    synchronized (ProtoMessage5.class) {
                        // Read again under the lock, so two threads that both pass the first check
                        // still create only one parser.
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceBasedParser(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw null;
        }
    }

    public final CredentialSettings getCredentials() {
        if (valueCase_ == 2) {
            return (CredentialSettings) value_;
        }
        // Returned when valueCase_ is 0 or 1, that is, whenever credentials are not the active
        // oneof member.
        return CredentialSettings.getDefaultInstance();
    }

    public final CacheMetadata getSettings3() {
        if (valueCase_ == 1) {
            return (CacheMetadata) value_;
        }
        return CacheMetadata.getDefaultInstance();
    }

    public final DeviceType getType() {
        DeviceType forNumber = DeviceType.forNumber(this.type_);
        // Stored numbers with no matching constant map to UNSUPPORTED, so this getter never
        // returns null.
        return forNumber == null ? DeviceType.UNSUPPORTED : forNumber;
    }

    public final void setSettings3(CacheMetadata cacheMetadata) {
        // Throws NullPointerException on null before any field changes, so the previous oneof
        // value stays intact.
        cacheMetadata.getClass();
        this.value_ = cacheMetadata;
        // Setting this case drops any credentials held before, because both members share value_.
        this.valueCase_ = 1;
    }

    public final void setCredentials(CredentialSettings credentialSettings) {
        credentialSettings.getClass();
        this.value_ = credentialSettings;
        this.valueCase_ = 2;
    }

    public final void setType(DeviceType deviceType) {
        this.type_ = deviceType.getNumber();
        // Bit 1 records that the type field was set explicitly.
        this.bitField |= 1;
    }
}
