package unnamed;

/** Builder for {@link MapProvider} instances. */
public final class NetworkRequestBuilder extends RequestParamsBuilder {

  /**
   * Stores {@code classId} under the "Network" key.
   *
   * @return Self
   */
  public final NetworkRequestBuilder setNetworkInfo(Object network, DualTyped classId) {
    super.putParam("Network", classId);
    return this;
  }

  /**
   * Build the data request object with given parameters
   *
   * @return The {@link MapProvider} with given parameters
   */
  public final MapProvider build() {
    return new MapProvider(params, null);
  }

  public NetworkRequestBuilder(int oemConst, RequestCall call) {
    super(1);
  }
}
