package unnamed;

import java.util.List;

public interface AudioInfo extends SettingsSource {
    ImmutableByteSequence getPayload();

    List<Integer> getValuesList();

    ToggleState getState();

    int getValues(int i);

    String getName();

    int getCount();

    Mode getMode();

    boolean hasTag();

    boolean isEnabled();

    boolean isVerified();
}
