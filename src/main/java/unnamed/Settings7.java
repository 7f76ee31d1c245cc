/*
 * Read-only accessors over a settings source: status, policy, config, options and four boolean
 * flags.
 */
package unnamed;

public interface Settings7 extends SettingsSource {
    VideoErrorInfo getStatus();

    boolean isActive();

    BinaryMessage getPolicy();

    boolean isEnabled15();

    ToggleState getConfig();

    boolean isVisible();

    boolean isLocked();

    Mode getOptions();
}
