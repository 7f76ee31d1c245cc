/*
 * Pairs each optional setting with a has-check telling whether its getter's value was set.
 */
package unnamed;

public interface MessageOptions extends SettingsSource {

  boolean hasCacheMode();

  CacheMode getCacheMode();

  boolean hasConfig();

  ConfigProto2 getConfig();
}
