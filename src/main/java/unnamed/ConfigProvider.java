package unnamed;

@KeepForSdk
@ApiMarker7
public interface ConfigProvider {

  /**
   * Implementations must never return null.
   */
  @NonNull
  MarkerInterface getConfig();
}
