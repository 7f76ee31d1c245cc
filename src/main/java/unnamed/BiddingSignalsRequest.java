/*
 * Protocol-buffer lite message with three strings, an int, a nested BinaryMessage, three enums
 * kept as wire numbers and two repeated CacheMode lists kept as numbers. Each singular field has a
 * presence bit in bitField0 that its setter raises and its clear method drops, and the is* and
 * hasMetadata accessors read those bits. Parsing, builders and default-instance lookup go through
 * GeneratedMessageLite with DEFAULT_INSTANCE, whose dynamicMethod supplies new instances, builders
 * and the shared parser. Enum getters and list readers map unknown numbers to an UNSPECIFIED
 * constant.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class BiddingSignalsRequest extends GeneratedMessageLite<BiddingSignalsRequest, BiddingSignalsRequestBuilder> implements MediationInfo {
    private static final BiddingSignalsRequest DEFAULT_INSTANCE;
    public static final int SDK_NAME_FIELD_NUMBER = 7;
    public static final int APP_VERSION_FIELD_NUMBER = 8;
    /**
     * Presence bits: 1 protocolVersion_, 2 sdkName_, 4 clientInfo_, 8 platform_, 16 osVersion_, 32
     * appVersion_, 64 networkType_, 128 adInitiator_. Setters OR the bit in, and clears AND with
     * its complement; for example &= -17 keeps every bit except 16. The two lists have no bit.
     */
    private int bitField0;
    private String sdkName_ = "";
    private int protocolVersion_;
    private BinaryMessage clientInfo_;
    public static final int OS_VERSION_FIELD_NUMBER = 9;
    private String osVersion_ = "";
    private String appVersion_ = "";
    private int platform_;
    /**
     * Both lists start as the shared empty protobuf list and hold enum wire numbers rather than
     * CacheMode objects; the ensure*Mutable methods copy them before the first write.
     */
    private IndexedCursor adFormats_ = GeneratedMessageLite.emptyProtobufList();
    private IndexedCursor requestedFormats_ = GeneratedMessageLite.emptyProtobufList();
    private int adInitiator_;
    public static final int PLATFORM_FIELD_NUMBER = 10;
    public static final int NETWORK_TYPE_FIELD_NUMBER = 11;
    private int networkType_;
    public static final int AD_INITIATOR_FIELD_NUMBER = 12;
    public static final int AD_FORMATS_FIELD_NUMBER = 13;
    public static final int CLIENT_INFO_FIELD_NUMBER = 14;
    public static final int REQUESTED_FORMATS_FIELD_NUMBER = 15;
    public static final int PROTOCOL_VERSION_FIELD_NUMBER = 16;
    /**
     * Built lazily in dynamicMethod; volatile so the double-checked lock publishes a fully
     * constructed parser.
     */
    private static volatile Parser<BiddingSignalsRequest> PARSER;
    
    /**
     * Reaches dynamicMethod's parser case through the default instance.
     */
    public static Parser<BiddingSignalsRequest> getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    
    /**
     * Drops bit 16 and restores the default instance's value, so hasMetadata reports unset and
     * getSummary returns the default.
     */
    private void clearOsVersion() {
        this.bitField0 &= -17;
        this.osVersion_ = getDefaultInstance().getSummary();
    }
    
    private void clearAppVersion() {
        this.bitField0 &= -33;
        this.appVersion_ = getDefaultInstance().getDescription();
    }
    
    private void clearProtocolVersion() {
        this.bitField0 &= -2;
        this.protocolVersion_ = 0;
    }
    
    /**
     * Maps platform_ back to Platform2, and a stored number with no constant reads as
     * PLATFORM_UNSPECIFIED; getLayout and getNetworkType do the same for their fields.
     */
    @Override
    public Platform2 getMetadata() {
        Platform2 result = Platform2.forNumber(this.platform_);
        return result == null ? Platform2.PLATFORM_UNSPECIFIED : result;
    }
    
    /**
     * Reads bit 16, the osVersion_ presence bit, not the platform bit.
     */
    @Override
    public boolean hasMetadata() {
        return (this.bitField0 & 16) != 0;
    }
    
    /**
     * Returns the same object as getDefaultInstance.
     */
    public static BiddingSignalsRequest getDefaultInstance2() {
        return DEFAULT_INSTANCE;
    }
    
    @Override
    public ConfigHolder getLayout() {
        ConfigHolder result = ConfigHolder.forNumber(this.adInitiator_);
        return result == null ? ConfigHolder.AD_INITIATER_UNSPECIFIED : result;
    }
    
    @Override
    public NetworkType getNetworkType() {
        NetworkType result = NetworkType.forNumber(this.networkType_);
        return result == null ? NetworkType.NETWORKTYPE_UNSPECIFIED : result;
    }
    
    @Override
    public String getSummary() {
        return this.osVersion_;
    }
    
    @Override
    public String getDescription() {
        return this.appVersion_;
    }
    
    /**
     * Bit 2: sdkName_ was set.
     */
    @Override
    public boolean isLoaded() {
        return (this.bitField0 & 2) != 0;
    }
    
    private void clearSdkName() {
        this.bitField0 &= -3;
        this.sdkName_ = getDefaultInstance().getTitle();
    }
    
    /**
     * Bit 8: platform_ was set.
     */
    @Override
    public boolean isClickable() {
        return (this.bitField0 & 8) != 0;
    }
    
    /**
     * Encodes osVersion_ to UTF-8 bytes anew on each call; getPayload and getIcon do the same for
     * sdkName_ and appVersion_.
     */
    @Override
    public ByteString getBody() {
        return ByteString.copyFromUtf8(this.osVersion_);
    }
    
    /**
     * Nulls the field rather than storing the default message, so getStatus falls back to
     * BinaryMessage.getDefaultInstance and mergeClientInfoValue stores the next incoming message
     * without merging.
     */
    private void clearClientInfo() {
        this.clientInfo_ = null;
        this.bitField0 &= -5;
    }
    
    /**
     * Bit 4: clientInfo_ was set.
     */
    @Override
    public boolean isVisible() {
        return (this.bitField0 & 4) != 0;
    }
    
    @Override
    public String getTitle() {
        return this.sdkName_;
    }
    
    /**
     * Copy-on-write guard: a list that reports itself unmodifiable, such as the shared empty list,
     * is replaced by a mutable copy so writes never reach a list that other messages share.
     */
    private void ensureAdFormatsMutable() {
        IndexedCursor tmp = this.adFormats_;
        if (!tmp.isModifiable()) {
            this.adFormats_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    
    /**
     * Each parseFrom and parseDelimitedFrom overload hands the input to GeneratedMessageLite with
     * DEFAULT_INSTANCE as the prototype; malformed bytes raise InvalidProtocolBufferException, and
     * the stream variants can also raise IOException.
     */
    public static BiddingSignalsRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static BiddingSignalsRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    
    /**
     * Swaps in the shared empty list instead of clearing in place, so the next add copies again;
     * no presence bit changes.
     */
    private void clearAdFormats() {
        this.adFormats_ = GeneratedMessageLite.emptyProtobufList();
    }
    
    @Override
    public ByteString getPayload() {
        return ByteString.copyFromUtf8(this.sdkName_);
    }
    
    private void ensureRequestedFormatsMutable() {
        IndexedCursor tmp = this.requestedFormats_;
        if (!tmp.isModifiable()) {
            this.requestedFormats_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    
    public static BiddingSignalsRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static BiddingSignalsRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static BiddingSignalsRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    /**
     * Bit 64: networkType_ was set.
     */
    @Override
    public boolean isSelected() {
        return (this.bitField0 & 64) != 0;
    }
    
    public static BiddingSignalsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    /**
     * Bit 128: adInitiator_ was set.
     */
    @Override
    public boolean isDefault() {
        return (this.bitField0 & 128) != 0;
    }
    
    /**
     * Number of adFormats_ entries; getSize counts requestedFormats_.
     */
    @Override
    public int getPriority() {
        return this.adFormats_.size();
    }
    
    /**
     * Pairs adFormats_ with AD_FORMAT_CONVERTER so entries come back as CacheMode; getEntries does
     * the same for requestedFormats_ with REQUESTED_FORMAT_CONVERTER.
     */
    @Override
    public List<CacheMode> getItems() {
        return new TransformedList(this.adFormats_, AD_FORMAT_CONVERTER);
    }
    
    public static BiddingSignalsRequest parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }
    
    @Override
    public List<CacheMode> getEntries() {
        return new TransformedList(this.requestedFormats_, REQUESTED_FORMAT_CONVERTER);
    }
    
    /**
     * Bit 32: appVersion_ was set.
     */
    @Override
    public boolean isEmpty() {
        return (this.bitField0 & 32) != 0;
    }
    
    @Override
    public ByteString getIcon() {
        return ByteString.copyFromUtf8(this.appVersion_);
    }
    
    public static BiddingSignalsRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    
    public static BiddingSignalsRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    /**
     * Many public set, reset and add methods, like this one, only forward to the method that
     * checks for null, stores the value and updates the presence bit.
     */
    public final void setOsVersionValue(String param) {
        this.setOsVersion(param);
    }
    
    /**
     * Reads requestedFormats_, while getEntry reads adFormats_; in both, a stored number with no
     * constant reads as AD_FORMAT_TYPE_UNSPECIFIED.
     */
    @Override
    public CacheMode getItem(int param) {
        CacheMode result = CacheMode.forNumber(this.requestedFormats_.valueAt(param));
        return result == null ? CacheMode.AD_FORMAT_TYPE_UNSPECIFIED : result;
    }
    
    @Override
    public final Object dynamicMethod(MethodToInvoke _method_to_invoke, Object arg0, Object arg1) {
        Parser<BiddingSignalsRequest> parser;
        // Dispatches on the ordinal of the requested operation; unsupported ones throw.
        switch (_method_to_invoke.ordinal()) {
            // Reports the message as initialized (1) without checking any field.
            case 0: {
                return (byte) 1;
            }
            // Empty mutable instance that the library fills when parsing or building.
            case 3: {
                return new BiddingSignalsRequest();
            }
            case 4: {
                return new BiddingSignalsRequestBuilder(null);
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", "", Platform2.getVerifier(), "", "", "", NetworkType.getVerifier(), "", ConfigHolder.getVerifier(), "", CacheMode.getVerifier(), "", CacheMode.getVerifier()};
                String string = "";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, string, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // The unlocked read serves the usual case; rereading inside the lock stops two
                // threads that both saw null from each creating a parser.
                parser = PARSER;
                if (parser != null) return parser;
                synchronized (BiddingSignalsRequest.class) {
                    parser = PARSER;
                    if (parser != null) return parser;
                    parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
                return parser;
            }
            default: {
                break;
            }
        }
        throw null;
    }
    
    public final void setSdkName(String param) {
        this.setSdkNameString(param);
    }
    
    /**
     * Even an explicit 0 raises bit 1, so isEnabled2 then reports true although getCount returns
     * the same 0 as an unset field.
     */
    public final void setProtocolVersion(int param) {
        this.setProtocolVersionInternal(param);
    }
    
    public final void resetProtocolVersion() {
        this.clearProtocolVersion();
    }
    
    public final void setSdkNameBytes(ByteString param) {
        this.setSdkNameFromBytes(param);
    }
    
    public final void resetSdkName() {
        this.clearSdkName();
    }
    
    public final void setClientInfo(BinaryMessage param) {
        this.setClientInfoValue(param);
    }
    
    public final void resetClientInfo() {
        this.clearClientInfo();
    }
    
    public final void mergeClientInfo(BinaryMessage param) {
        this.mergeClientInfoValue(param);
    }
    
    /**
     * Stores the enum's wire number and raises bit 64; a null argument throws NullPointerException
     * at getNumber before anything changes. setPlatformValue and setAdInitiator follow the same
     * pattern with bits 8 and 128.
     */
    public final void setNetworkType(NetworkType param) {
        this.networkType_ = param.getNumber();
        this.bitField0 |= 64;
    }
    
    public final void setPlatform(Platform2 param) {
        this.setPlatformValue(param);
    }
    
    public final void resetPlatform() {
        this.clearPlatform();
    }
    
    public final void addAdFormat(CacheMode param) {
        this.addAdFormatValue(param);
    }
    
    public final void setAppVersionValue(String param) {
        this.setAppVersion(param);
    }
    
    public final void setPlatformValue(Platform2 param) {
        this.platform_ = param.getNumber();
        this.bitField0 |= 8;
    }
    
    public final void setOsVersionFromBytes(ByteString param) {
        this.osVersion_ = param.toStringUtf8();
        this.bitField0 |= 16;
    }
    
    public final void setNetworkTypeValue(NetworkType param) {
        this.setNetworkType(param);
    }
    
    public final void clearNetworkType() {
        this.bitField0 &= -65;
        this.networkType_ = 0;
    }
    
    public final void resetNetworkType() {
        this.clearNetworkType();
    }
    
    public final void clearAdInitiator() {
        this.bitField0 &= -129;
        this.adInitiator_ = 0;
    }
    
    public final void setAdFormat(int param, CacheMode param2) {
        this.setAdFormatValue(param, param2);
    }
    
    public final void setAdInitiatorValue(ConfigHolder param) {
        this.setAdInitiator(param);
    }
    
    @Override
    public int getCount() {
        return this.protocolVersion_;
    }
    
    /**
     * getClass() serves as a null check, so a null format throws before the list is copied or
     * changed; the format's number then goes to advance on the now-mutable list.
     */
    public final void addAdFormatValue(CacheMode param) {
        param.getClass();
        this.ensureAdFormatsMutable();
        this.adFormats_.advance(param.getNumber());
    }
    
    public final void addAllAdFormatsValue(Iterable param) {
        this.addAllAdFormats(param);
    }
    
    public final void addRequestedFormatValue(CacheMode param) {
        this.addRequestedFormat(param);
    }
    
    public final void resetAdFormats() {
        this.clearAdFormats();
    }
    
    public final void addAllRequestedFormats(Iterable param) {
        this.addAllRequestedFormatsValue(param);
    }
    
    public final void resetRequestedFormats() {
        this.clearRequestedFormats();
    }
    
    @Override
    public BinaryMessage getStatus() {
        BinaryMessage message = this.clientInfo_;
        return message == null ? BinaryMessage.getDefaultInstance() : message;
    }
    
    /**
     * Decodes the bytes as UTF-8 and raises bit 2; the other *FromBytes setters do the same for
     * their own strings and bits.
     */
    public final void setSdkNameFromBytes(ByteString param) {
        this.sdkName_ = param.toStringUtf8();
        this.bitField0 |= 2;
    }
    
    @Override
    public boolean isEnabled2() {
        return (this.bitField0 & 1) != 0;
    }
    
    private void setProtocolVersionInternal(int param) {
        this.bitField0 |= 1;
        this.protocolVersion_ = param;
    }
    
    private void clearPlatform() {
        this.bitField0 &= -9;
        this.platform_ = 0;
    }
    
    public static BiddingSignalsRequest parseFrom(CodedInputStream codedInput) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }
    
    public static BiddingSignalsRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    /**
     * The getClass() null check comes before the bit is raised, so a null name leaves the message
     * unchanged.
     */
    public final void setSdkNameString(String param) {
        param.getClass();
        this.bitField0 |= 2;
        this.sdkName_ = param;
    }
    
    /**
     * Replaces clientInfo_ outright, unlike mergeClientInfoValue, and raises bit 4.
     */
    public final void setClientInfoValue(BinaryMessage param) {
        param.getClass();
        this.clientInfo_ = param;
        this.bitField0 |= 4;
    }
    
    /**
     * When a non-default message is already stored, param is merged into a builder copy of it
     * under protobuf merge rules: fields set in param overwrite, and repeated fields append. When
     * clientInfo_ is null or the default instance, param is stored as it is. Either way bit 4 is
     * raised.
     */
    public final void mergeClientInfoValue(BinaryMessage param) {
        param.getClass();
        BinaryMessage current = this.clientInfo_;
        if (current != null && current != BinaryMessage.getDefaultInstance()) {
            MessageBuilder builder = BinaryMessage.newBuilder(current);
            builder.mergeFrom(param);
            param = (BinaryMessage) builder.build();
        }
        this.clientInfo_ = param;
        this.bitField0 |= 4;
    }
    
    /**
     * Passes the index and the format's number to indexOfRange after the null check and
     * copy-on-write; setRequestedFormatValue does the same for requestedFormats_.
     */
    public final void setAdFormatValue(int param, CacheMode param2) {
        param2.getClass();
        this.ensureAdFormatsMutable();
        this.adFormats_.indexOfRange(param, param2.getNumber());
    }
    
    public final void setRequestedFormatValue(int param, CacheMode param2) {
        param2.getClass();
        this.ensureRequestedFormatsMutable();
        this.requestedFormats_.indexOfRange(param, param2.getNumber());
    }
    
    /**
     * Copies once, then adds each value's number in iteration order; a null element throws
     * partway, leaving the values before it added. addAllRequestedFormatsValue behaves the same
     * for requestedFormats_.
     */
    public final void addAllAdFormats(Iterable<? extends CacheMode> values) {
        this.ensureAdFormatsMutable();
        for (CacheMode value : values) {
            this.adFormats_.advance(value.getNumber());
        }
    }
    
    public final void addAllRequestedFormatsValue(Iterable<? extends CacheMode> values) {
        this.ensureRequestedFormatsMutable();
        for (CacheMode value : values) {
            this.requestedFormats_.advance(value.getNumber());
        }
    }
    
    public final void addRequestedFormat(CacheMode param) {
        param.getClass();
        this.ensureRequestedFormatsMutable();
        this.requestedFormats_.advance(param.getNumber());
    }
    
    public final void clearRequestedFormats() {
        this.requestedFormats_ = GeneratedMessageLite.emptyProtobufList();
    }
    
    /**
     * Builders start from the default instance; the overload taking a prototype starts from that
     * message's fields.
     */
    public static BiddingSignalsRequestBuilder newBuilder() {
        return (BiddingSignalsRequestBuilder)DEFAULT_INSTANCE.createBuilder();
    }
    
    public final void setOsVersion(String value) {
        value.getClass();
        this.bitField0 |= 16;
        this.osVersion_ = value;
    }
    
    public static BiddingSignalsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    public static BiddingSignalsRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    @Override
    public int getSize() {
        return this.requestedFormats_.size();
    }
    
    @Override
    public CacheMode getEntry(int param) {
        CacheMode result = CacheMode.forNumber(this.adFormats_.valueAt(param));
        return result == null ? CacheMode.AD_FORMAT_TYPE_UNSPECIFIED : result;
    }
    
    public static BiddingSignalsRequestBuilder newBuilder(BiddingSignalsRequest prototype) {
        return (BiddingSignalsRequestBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
    }
    
    public final void setAppVersionFromBytes(ByteString param) {
        this.appVersion_ = param.toStringUtf8();
        this.bitField0 |= 32;
    }
    
    public final void setAdInitiator(ConfigHolder param) {
        this.adInitiator_ = param.getNumber();
        this.bitField0 |= 128;
    }
    
    public final void setOsVersionBytes(ByteString param) {
        this.setOsVersionFromBytes(param);
    }
    
    public final void setAppVersionBytes(ByteString param) {
        this.setAppVersionFromBytes(param);
    }
    
    public final void resetOsVersion() {
        this.clearOsVersion();
    }
    
    public final void setAppVersion(String value) {
        value.getClass();
        this.bitField0 |= 32;
        this.appVersion_ = value;
    }
    
    public final void resetAppVersion() {
        this.clearAppVersion();
    }
    
    public final void resetAdInitiator() {
        this.clearAdInitiator();
    }
    
    public final void setRequestedFormat(int param, CacheMode param2) {
        this.setRequestedFormatValue(param, param2);
    }
    
    static {
        // Registers the default instance by class so GeneratedMessageLite can find it when parsing
        // or building; it is the prototype for every parse and builder here.
        BiddingSignalsRequest instance = new BiddingSignalsRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(BiddingSignalsRequest.class, instance);
    }
    
    /**
     * The two converters are identical: each maps a stored number to CacheMode and turns numbers
     * with no constant into AD_FORMAT_TYPE_UNSPECIFIED. One serves adFormats_ and the other
     * requestedFormats_.
     */
    private static final EnumLiteMap<CacheMode> AD_FORMAT_CONVERTER = new EnumLiteMap<CacheMode>() {
        
        @Override
        public CacheMode findValueByNumber(int param) {
            CacheMode result = CacheMode.forNumber(param);
            return result == null ? CacheMode.AD_FORMAT_TYPE_UNSPECIFIED : result;
        }
    };
    
    private static final EnumLiteMap<CacheMode> REQUESTED_FORMAT_CONVERTER = new EnumLiteMap<CacheMode>() {
        
        @Override
        public CacheMode findValueByNumber(int param) {
            CacheMode result = CacheMode.forNumber(param);
            return result == null ? CacheMode.AD_FORMAT_TYPE_UNSPECIFIED : result;
        }
    };
}
