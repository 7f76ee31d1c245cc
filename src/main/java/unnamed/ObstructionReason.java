/*
 * Four constants carrying no data, with OTHER as the catch-all value.
 */
package unnamed;

public enum ObstructionReason {
    VIDEO_CONTROLS,
    CLOSE_AD,
    NOT_VISIBLE,
    OTHER;

    private ObstructionReason() {
    }
}
