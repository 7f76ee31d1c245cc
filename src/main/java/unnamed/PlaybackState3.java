/*
 * Settings interface adding enabled, limit, active and mode accessors to SettingsSource.
 */
package unnamed;

public interface PlaybackState3 extends SettingsSource {
    boolean isEnabled();

    int getLimit();

    boolean isActive();

    int getMode();
}
