package unnamed;

/**
 * Holds feature flags, each pairing a string key with a default value.
 */
public final class FeatureFlags {

  /** Whether signals collection on the service is enabled; defaults to true. */
  public static final Flag signalsCollectionEnabled =
      Flag.ofBoolean("gads:signals_collection_on_service:enabled", true);

}
