package unnamed;

/**
 * Provides access to the current config.
 */
public interface ConfigProvider3 {
  ConfigSnapshot getConfig();
}
