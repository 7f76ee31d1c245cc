/*
 * Read-only accessors for mode, toggle state, error info and enabled, active or ready status,
 * layered over SettingsSource.
 */
package unnamed;

public interface StatusSource extends SettingsSource {

    public Mode getOptions();

    public boolean isEnabled4();

    public ToggleState getConfig();

    public boolean isActive();

    public VideoErrorInfo getState();

    public boolean isReady();
}
