package unnamed;

/**
 * Plain mutable holder. Each field starts null and may stay null.
 */
public final class ConfigFields {

  @Nullable4 public String appId;

  @Nullable4 public String etherscanApiKey;

  @Nullable4 public String displayName;
}
