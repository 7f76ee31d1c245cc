/*
 * A protobuf builder that can only be built through the byte[] constructor, which starts from
 * SettingsMessage13's default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class EmptyOption extends GeneratedMessageLite.Builder implements SettingsSource {
    public EmptyOption() {
        super(null);
        // This method will never return.
        throw null;
    }

    public EmptyOption(byte[] bytes) {
        super(SettingsMessage13.getDefaultInstance());
    }
}
