/*
 * Read-only view, extending SettingsSource, of a record with a byte payload, an int value list, a
 * name, a count, mode and state, and three flags.
 */
package unnamed;

import com.google.protobuf.ByteString;
import java.util.List;

public interface AudioInfo extends SettingsSource {
    ByteString getPayload();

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
