/*
 * Read-only contract for a network's signal strength and its metered, roaming and supported flags.
 */
package unnamed;

public interface NetworkStatusInfo extends SettingsSource {
    int getSignalStrength();

    boolean isMetered();

    boolean isRoaming();

    boolean isSupported();
}
