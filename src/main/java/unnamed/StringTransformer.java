/*
 * Defines formatting of a key with an optional namespace; three shared instances are held as
 * constants.
 */
package unnamed;

import androidx.annotation.Nullable;

public abstract class StringTransformer {
    public static final StringTransformer PLAIN_FORMAT = new PlainFormat();
    public static final StringTransformer PREFIXED_FORMAT = new PrefixedFormat();
    public static final StringTransformer SUFFIXED_FORMAT = new CommaJoiner();
    public abstract String format(@Nullable String namespace, String key);
}
