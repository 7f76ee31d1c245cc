/*
 * Adds three boolean state checks and an integer priority to SettingsSource.
 */
package unnamed;

public interface FlagSource2 extends SettingsSource {
  boolean isEnabled8();

  boolean isCached();

  boolean isReady();

  int getPriority();
}
