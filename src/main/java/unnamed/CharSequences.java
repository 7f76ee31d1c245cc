/*
 * Turns any non-null object into a CharSequence by returning it unchanged when it already is one,
 * and otherwise its toString result.
 */
package unnamed;

import java.util.Objects;

public final class CharSequences {

    public static final CharSequence toCharSequence(Object param, String name) {
        Objects.requireNonNull(param);
        if (param instanceof CharSequence) {
            return (CharSequence) param;
        } else return param.toString();
    }
}
