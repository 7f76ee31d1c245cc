/*
 * Turns a float into a non-null string; four style codes, 0 to 3, are declared alongside.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface FloatFormatter {
    int FORMAT_PLAIN = 0;
    int FORMAT_COMPACT = 1;
    int FORMAT_SCIENTIFIC = 2;
    int FORMAT_PERCENT = 3;

    @NonNull
    String format(float f);
}
