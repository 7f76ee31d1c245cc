/*
 * Static frame helpers: two handlers whose bodies are empty, and a test on the low three bits of a
 * frame value.
 */
package unnamed;

public final class FrameFlags {

    public static void handleFrame(StreamCodec streamCodec, ResultCallback4 resultCallback4) {

    }

    public static void handleFrameEnd(StreamCodec streamCodec) {

    }


    public static boolean shouldAckFrame(int handledFrame, boolean z) {
        // Only the low three bits count. For example, 12 & 7 = 4 gives true, 11 & 7 = 3 gives z,
        // and 5 & 7 = 5 gives false.
        handledFrame = handledFrame & 7;
        if (handledFrame != 4) {
            if (z) {
                if (handledFrame == 3) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

}
