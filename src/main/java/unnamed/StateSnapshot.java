package unnamed;

public interface StateSnapshot extends  SettingsSource{

    boolean isEnabled9();
    boolean isVisible();

    Mode getHeader();

    ImmutableByteSequence getConfig();

    String getName();

    boolean isReady();

    ToggleState getPayload();

}
