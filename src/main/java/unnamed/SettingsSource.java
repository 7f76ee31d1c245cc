package unnamed;

public interface SettingsSource {
    DefaultInstance2 getSettings();

    boolean isEnabled();
}
