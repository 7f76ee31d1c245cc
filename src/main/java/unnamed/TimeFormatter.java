/*
 * Formats a millisecond duration as H:MM:SS, or as MM:SS when under an hour, using one shared
 * static formatter.
 */
package unnamed;

import java.util.Formatter;
import java.util.Locale;

public class TimeFormatter {
    public static StringBuilder builder = new StringBuilder();
    public static Formatter formatter = new Formatter(builder, Locale.getDefault());

    public static String formatDuration(long millis) {
        if (millis < 0) {
            return "--:--";
        }
        long seconds = (millis % 60000) / 1000;
        long minutes = (millis % 3600000) / 60000;
        // Whole days are dropped: 3,725,000 ms gives 1:02:05, but 90,000,000 ms gives 1:00:00.
        long hours = (millis % 86400000) / 3600000;
        // Every call writes into the same builder, so clearing it keeps earlier output out of this
        // result.
        builder.setLength(0);
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)).toString();
        }
        return formatter.format("%02d:%02d", Long.valueOf(minutes), Long.valueOf(seconds)).toString();
    }
}
