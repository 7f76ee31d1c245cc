/*
 * A protobuf lite builder that is also a SettingsSource. The byte-array constructor starts from
 * Defaults.defaultValue(). The no-argument constructor always throws NullPointerException before
 * the superclass constructor runs.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class KeyWrapper extends GeneratedMessageLite.Builder implements SettingsSource
{
    public KeyWrapper(byte[] password)
    {
        super(Defaults.defaultValue());
    }

    public KeyWrapper()
    {
        super(rejectInstantiation());
    }

    /** Always throws; this constructor cannot complete. */
    private static <T> T rejectInstantiation()
    {
        throw new NullPointerException();
    }
}
