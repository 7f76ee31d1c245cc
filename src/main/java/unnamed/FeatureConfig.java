/*
 * Settings source that also reports an enabled flag and a FeatureConfigValue.
 */
package unnamed;

public interface FeatureConfig extends SettingsSource {
    boolean isEnabled12();

    FeatureConfigValue getConfig();
}
