/*
 * Formats a float with a T, B, M or K suffix and one decimal, or as a whole number below a
 * thousand, always with US formatting.
 */
package unnamed;

import java.util.Locale;
import androidx.annotation.NonNull;

public final class CompactNumberFormatter implements FloatFormatter {

    public static final int THOUSAND = 1000;
    public static final int MILLION = 1000 * THOUSAND;
    public static final int BILLION = 1000 * MILLION;
    public static final long TRILLION = 1000L * BILLION;

    public CompactNumberFormatter() {
        super();
    }

    @NonNull
    @Override
    public String format(float number) {
        String formatted;
        // Thresholds are tested from the largest down, so 1,540,000 stops at the million branch
        // and gives "1.5M". Negative values always reach the last branch.
        if (number >= TRILLION) {
            formatted = String.format(Locale.US, "%.1fT", number / TRILLION);
        } else if (number >= BILLION) {
            formatted = String.format(Locale.US, "%.1fB", number / BILLION);
        } else if (number >= MILLION) {
            formatted = String.format(Locale.US, "%.1fM", number / MILLION);
        } else if (number >= THOUSAND) {
            formatted = String.format(Locale.US, "%.1fK", number / THOUSAND);
        } else {
            // Rounds to a whole number: 12.4 gives "12".
            formatted = String.format(Locale.US, "%.0f", number);
        }

        return formatted;
    }
}
