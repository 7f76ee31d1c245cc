/*
 * Protocol buffer lite message with two enum fields, a network type and a cellular network type,
 * each kept as its raw number with a presence bit in bitField0. The static parse methods and
 * newBuilder all go through the shared DEFAULT_INSTANCE and the GeneratedMessageLite runtime,
 * which calls back into dynamicMethod for the schema, new instances, builders and the parser.
 * Setters store the number and then raise the field's bit, clear methods drop the bit and zero the
 * value, and getters map the stored number back to an enum constant, falling back to the
 * unspecified constant.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class NetworkConnectionInfo extends GeneratedMessageLite<NetworkConnectionInfo, SignalsRequestBuilder> implements NetworkConnectionInfoOrBuilder {
    /**
     * Wire tag numbers of the two fields; changing them changes which encoded field is read into
     * which member.
     */
    public static final int CELLULAR_NETWORK_TYPE_FIELD_NUMBER = 2;
    private static final NetworkConnectionInfo DEFAULT_INSTANCE = new NetworkConnectionInfo();
    public static final int NETWORK_TYPE_FIELD_NUMBER = 1;
    /**
     * Built lazily on the first parser request in dynamicMethod; volatile so a parser stored by
     * one thread is seen fully built by the others.
     */
    private static volatile Parser<NetworkConnectionInfo> PARSER = null;
    /**
     * Presence bits: bit value 1 marks networkType_ as set and bit value 2 marks
     * cellularNetworkType_ as set.
     */
    private int bitField0;
    private int cellularNetworkType_;
    private int networkType_;

    static {
        // Registers the default instance with the runtime at class load, before any parse or
        // builder call can look it up.
        GeneratedMessageLite.registerDefaultInstance(NetworkConnectionInfo.class, DEFAULT_INSTANCE);
    }

    private void clearCellularNetworkType() {
        // -3 is all ones except the bit of value 2, so only the cellular presence bit is dropped;
        // e.g. a bitField0 of 3 becomes 1.
        this.bitField0 &= -3;
        this.cellularNetworkType_ = 0;
    }

    private void clearNetworkType() {
        // -2 clears just the bit of value 1; e.g. 3 becomes 2, leaving the cellular field marked
        // present.
        this.bitField0 &= -2;
        this.networkType_ = 0;
    }

    public static NetworkConnectionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NetworkConnectionInfo getDefaultInstanceInternal() {
        return DEFAULT_INSTANCE;
    }

    public static SignalsRequestBuilder newBuilder() {
        // Builders start from the shared default instance; the overload below seeds the builder
        // with the given message's values.
        return (SignalsRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SignalsRequestBuilder newBuilder(NetworkConnectionInfo networkConnectionInfo) {
        return (SignalsRequestBuilder) DEFAULT_INSTANCE.createBuilder(networkConnectionInfo);
    }

    /**
     * Delimited forms read a length prefix first, so several messages can be read one after
     * another from one stream.
     */
    public static NetworkConnectionInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NetworkConnectionInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static NetworkConnectionInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static NetworkConnectionInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static NetworkConnectionInfo parseFrom(CodedInputStream codedInput) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static NetworkConnectionInfo parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static NetworkConnectionInfo parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NetworkConnectionInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static NetworkConnectionInfo parseFrom(ByteString immutableByteSequence) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, immutableByteSequence);
    }

    public static NetworkConnectionInfo parseFrom(ByteString immutableByteSequence, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, immutableByteSequence, extensionRegistry);
    }

    public static NetworkConnectionInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static NetworkConnectionInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static Parser<NetworkConnectionInfo> parser() {
        // Goes through the parser case of dynamicMethod, so the same lazily built parser is
        // returned on every call.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void setCellularNetworkType(CellularNetworkType cellularNetworkType) {
        // getNumber runs before any field changes, so a null argument throws NullPointerException
        // and leaves the message untouched.
        this.cellularNetworkType_ = cellularNetworkType.getNumber();
        this.bitField0 |= 2;
    }

    public final void setNetworkType(NetworkType networkType) {
        this.networkType_ = networkType.getNumber();
        this.bitField0 |= 1;
    }

    public final void updateNetworkType(NetworkType networkType) {
        // The update and reset methods only forward to the set and clear methods and add no checks
        // of their own.
        setNetworkType(networkType);
    }

    public final void updateCellularNetworkType(CellularNetworkType cellularNetworkType) {
        setCellularNetworkType(cellularNetworkType);
    }

    public final void resetCellularNetworkType() {
        clearCellularNetworkType();
    }

    public final void resetNetworkType() {
        clearNetworkType();
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke ve, Object obj, Object obj2) {
        // The runtime picks an operation by MethodToInvoke ordinal; an ordinal with no case
        // reaches the default branch, where throw null raises NullPointerException.
        switch (ve.ordinal()) {
            case 0:
                // Reports the message as fully initialized without any per-instance check.
                return (byte) 1;
            case 2:
                // Schema for the runtime; the two enum verifiers let parsing check each incoming
                // number against NetworkType and CellularNetworkType.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", NetworkType.getVerifier(), "", CellularNetworkType.getVerifier()});
            case 3:
                return new NetworkConnectionInfo();
            case 4:
                return new SignalsRequestBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once without a lock, then
                // checked again under the class lock, so only one parser is stored even when
                // threads race.
                Parser<NetworkConnectionInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkConnectionInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    @Override // unnamed.NetworkConnectionInfoOrBuilder
    public CellularNetworkType getCellularNetworkType() {
        // When the stored number matches no constant, forNumber yields null and the unspecified
        // constant is returned instead; the raw number stays in the field.
        CellularNetworkType forNumber = CellularNetworkType.forNumber(this.cellularNetworkType_);
        return forNumber == null ? CellularNetworkType.CELLULAR_NETWORK_TYPE_UNSPECIFIED : forNumber;
    }

    @Override // unnamed.NetworkConnectionInfoOrBuilder
    public NetworkType getNetworkType() {
        NetworkType forNumber = NetworkType.forNumber(this.networkType_);
        return forNumber == null ? NetworkType.NETWORKTYPE_UNSPECIFIED : forNumber;
    }

    @Override // unnamed.NetworkConnectionInfoOrBuilder
    public boolean hasCellularNetworkType() {
        // Presence comes only from the bit, so a field that was explicitly set still reports true
        // even when the value's number is 0.
        return (this.bitField0 & 2) != 0;
    }

    @Override // unnamed.NetworkConnectionInfoOrBuilder
    public boolean hasNetworkType() {
        return (this.bitField0 & 1) != 0;
    }
}
