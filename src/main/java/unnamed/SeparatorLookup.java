/*
 * Maps a byte marker to a separator: separatorFor returns ":" when the blob's contents equal
 * MARK_E or MARK_D and "!" for anything else, null included.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import java.util.Arrays;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class SeparatorLookup {

    public static final byte[] MARK_A = {48, 49, 53, 0};
    public static final byte[] MARK_B = {48, 49, 48, 0};
    public static final byte[] MARK_C = {48, 48, 57, 0};
    public static final byte[] MARK_D = {48, 48, 53, 0};
    public static final byte[] MARK_E = {48, 48, 49, 0};
    public static final byte[] MARK_F = {48, 48, 49, 0};
    public static final byte[] MARK_G = {48, 48, 50, 0};

    public static final int HEADER_LENGTH = 24;

    /**
     * Arrays.equals compares contents, so any array holding the same bytes matches, not only these
     * instances.
     */
    public static String separatorFor(byte[] blob) {
        if (Arrays.equals(blob, MARK_E)) {
            return ":";
        }
        if (Arrays.equals(blob, MARK_D)) {
            return ":";
        }
        return "!";
    }
}
