/*
 * Protobuf lite builder for NetworkConnectionInfo whose getters read the message under
 * construction directly and whose mutators return this for chaining. The network type is read
 * through Value and set through Kind, while the cellular type is read through Flag and set through
 * Mode.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SignalsRequestBuilder extends GeneratedMessageLite.Builder<NetworkConnectionInfo, SignalsRequestBuilder> implements NetworkConnectionInfoOrBuilder {
    public SignalsRequestBuilder(){super(NetworkConnectionInfo.getDefaultInstance());}
    public SignalsRequestBuilder(byte[] bytes){this();}
    @Override public boolean hasValue(){return ((NetworkConnectionInfo)instance).hasNetworkType();}
    @Override public NetworkType getValue(){return ((NetworkConnectionInfo)instance).getNetworkType();}
    @Override public boolean hasFlag(){return ((NetworkConnectionInfo)instance).hasCellularNetworkType();}
    @Override public CellularNetworkType getFlagValue(){return ((NetworkConnectionInfo)instance).getCellularNetworkType();}
    /**
     * Every write calls copyOnWrite before touching enhancedValue. New setters must keep that
     * order.
     */
    public SignalsRequestBuilder setKind(final NetworkType value){copyOnWrite();((NetworkConnectionInfo)instance).setNetworkType(value);return this;}
    /**
     * Clears the network type set by setKind, not the cellular type that hasFlag reports.
     */
    public SignalsRequestBuilder clearFlag(){copyOnWrite();((NetworkConnectionInfo)instance).clearNetworkType();return this;}
    public SignalsRequestBuilder setMode(final CellularNetworkType value){
        copyOnWrite();
        ((NetworkConnectionInfo)instance).setCellularNetworkTypeEnum(value);
        return this;
    }
    /**
     * Clears the cellular type, after which hasFlag reports false.
     */
    public SignalsRequestBuilder clearMode(){copyOnWrite();((NetworkConnectionInfo)instance).clearCellularNetworkType();return this;}
}
