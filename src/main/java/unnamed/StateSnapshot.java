/*
 * Read-only accessors on top of SettingsSource: three boolean flags, a Mode, config bytes as a
 * ByteString, a name and a ToggleState.
 */
package unnamed;

import com.google.protobuf.ByteString;

public interface StateSnapshot extends  SettingsSource{

    boolean isEnabled9();
    boolean isVisible();

    Mode getHeader();

    ByteString getConfig();

    String getName();

    boolean isReady();

    ToggleState getPayload();

}
