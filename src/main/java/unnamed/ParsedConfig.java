/*
 * Copies host, enabled flag and settings out of a HostSettings once, at construction, into final
 * fields.
 */
package unnamed;

public final class ParsedConfig {
    public final String host;
    public final boolean enabled;
    public final ConfigSettings settings;

    public ParsedConfig(HostSettings hostSettings) {
        this.host = hostSettings.getHost();
        this.enabled = hostSettings.isEnabled7();
        this.settings = hostSettings.getSettings5();
        hostSettings.getRetryPolicy();
    }
}
