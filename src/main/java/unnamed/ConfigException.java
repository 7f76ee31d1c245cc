/*
 * Checked exception carrying a message and an optional cause.
 */
package unnamed;

import androidx.annotation.Nullable;

public class ConfigException extends Exception {
    public ConfigException(String msg) {
        super(msg);
    }

    public ConfigException(String msg, @Nullable Throwable e) {
        super(msg, e);
    }
}
