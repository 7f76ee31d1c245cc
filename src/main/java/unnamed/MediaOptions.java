/*
 * Adds six getters to SettingsSource: three boolean flags and three values of types Mode,
 * ToggleState and VideoErrorInfo.
 */
package unnamed;

public interface MediaOptions extends
        SettingsSource {
    Mode getVideoOptions();
    boolean isCustomControls();
    ToggleState getAdChoicesPlacement();
    boolean isReturnUrlsForImageAssets();
    VideoErrorInfo getMediaAspectRatio();
    boolean isStartMuted();

}
