package unnamed;

public final class SignalsRequestBuilder extends AbstractBuilder<NetworkConnectionInfo, SignalsRequestBuilder> implements NetworkConnectionInfoOrBuilder {
    /**
     * Every builder starts from the default instance.
     */
    public SignalsRequestBuilder(){super(NetworkConnectionInfo.getDefaultInstance());}
    public SignalsRequestBuilder(byte[] bytes){this();}
    @Override public boolean hasValue(){return ((NetworkConnectionInfo)enhancedValue).hasNetworkType();}
    @Override public NetworkType getValue(){return ((NetworkConnectionInfo)enhancedValue).getNetworkType();}
    @Override public boolean hasFlag(){return ((NetworkConnectionInfo)enhancedValue).hasCellularNetworkType();}
    @Override public CellularNetworkType getFlagValue(){return ((NetworkConnectionInfo)enhancedValue).getCellularNetworkType();}
    /**
     * Every write calls ensureMutable before touching enhancedValue. New setters must keep that
     * order.
     */
    public SignalsRequestBuilder setKind(final NetworkType value){ensureMutable();((NetworkConnectionInfo)enhancedValue).setNetworkType(value);return this;}
    public SignalsRequestBuilder clearFlag(){ensureMutable();((NetworkConnectionInfo)enhancedValue).clearNetworkType();return this;}
    /**
     * This overload takes the enum form of the cellular network type.
     */
    public SignalsRequestBuilder setMode(final CellularNetworkType value){
        ensureMutable();
        ((NetworkConnectionInfo)enhancedValue).setCellularNetworkTypeEnum(value);
        return this;
    }
    public SignalsRequestBuilder clearMode(){ensureMutable();((NetworkConnectionInfo)enhancedValue).clearCellularNetworkType();return this;}
}
