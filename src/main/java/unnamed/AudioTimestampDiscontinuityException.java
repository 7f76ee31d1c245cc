/*
 * Checked exception whose message reports the expected and the actual audio timestamp.
 */
package unnamed;

public final class AudioTimestampDiscontinuityException extends Exception {
    public AudioTimestampDiscontinuityException(long actual, long expected) {
        // The argument order is actual then expected, the reverse of the message text. The
        // capacity is both numbers' digit counts plus the 63 literal characters; for example
        // expected 1000 and got 1500 gives 4 + 63 + 4 = 71.
        super(new StringBuilder(String.valueOf(expected).length() + 63 + String.valueOf(actual).length()).append("Unexpected audio track timestamp discontinuity: expected ").append(expected).append(", got ").append(actual).toString());
    }
}
