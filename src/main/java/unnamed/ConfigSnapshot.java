/*
 * Read-only getters over a configuration message. They cover boolean flags, nested sub-messages,
 * two int counts, and two lists that can be read whole or by index.
 */
package unnamed;

import java.util.List;

/** Read accessors for a configuration message. */
public interface ConfigSnapshot extends SettingsSource {
  boolean isActive();

  boolean isOptional();

  boolean isReady();

  boolean isLoading();

  BoolEnumMessage getBoolEnum();

  NetworkConfig getNetworkConfig();

  RequestConfig getRequestConfig();

  ToggleState getToggleState();

  DecoderConfig getDecoderConfig();

  ConfigMetadata getMetadata();

  List<ConfigItem> getItems();

  int getIndexedArgCount();

  ConfigHolder getConfigHolder();

  List<AdFormatSettings2> getFormats();

  ProtoSettingsMessage getProtoSettings();

  /**
   * Index form of getItems. Which indexes are valid is up to the implementation.
   */
  ConfigItem getItem(int index);

  int getEntryCount();

  boolean isPersistent();

  /**
   * Index form of getFormats, with the same index rule as getItem.
   */
  AdFormatSettings2 getFormat(int index);

  boolean isEnabled();

  boolean isPending();

  boolean isVisible();

  boolean isCached();

  OverrideConfig getOverrideConfig();
}
