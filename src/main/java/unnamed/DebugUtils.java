/*
 * Debug helpers. They pack float colours into ARGB ints with each channel clamped to 0..255, print
 * stack positions to standard output, and send a string to a local TCP port.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

public class DebugUtils {
    // Applies a 1/2.2 gamma to the colour channels before packing as ARGB.
    public int toGammaArgb(float[] rgba) {
        // The exponent is 1/2.2; for example, 0.5 becomes 0.5^0.4545 ≈ 0.7297, times 255 gives
        // 186. Alpha is scaled without correction.
        int r = (int) (255.0f * ((float) Math.pow(rgba[0], 0.45454545454545453d)));
        int g = (int) (255.0f * ((float) Math.pow(rgba[1], 0.45454545454545453d)));
        int b = (int) (255.0f * ((float) Math.pow(rgba[2], 0.45454545454545453d)));
        return clampColorChannel((int) (255.0f * rgba[3])) << 24 | clampColorChannel(r) << 16 | clampColorChannel(g) << 8 | clampColorChannel(b);
    }

    // Branch-free clamp to the range 0..255.
    public static int clampColorChannel(int value) {
        // value >> 31 is all ones for a negative value, so negatives become 0 and other values
        // pass through unchanged.
        int x = value & (~(value >> 31));
        // When x < 255 the mask keeps x - 255 and adding 255 gives back x; otherwise the mask is 0
        // and the result is 255. For example, 300 gives 255, -5 gives 0 and 100 gives 100.
        return ((x - 255) & ((x - 255) >> 31)) + 255;
    }

    public static int packArgb(float r, float g, float b, float a) {
        // Same bit layout as toGammaArgb but linear; (1, 0, 0, 1) packs to 0xFFFF0000.
        return clampColorChannel((int) (r * 255.0f)) << 16 | clampColorChannel((int) (255.0f * a)) << 24 | clampColorChannel((int) (255.0f * g)) << 8 | clampColorChannel((int) (b * 255.0f));
    }

    public static void printStackTrace(String packageName, int numTraces) {
        StackTraceElement[] traceElements = new Throwable().getStackTrace();
        // Frame 0 is this method itself, so the loop starts at 1 and prints at most numTraces
        // caller frames.
        int len = Math.min(numTraces, traceElements.length - 1);
        String tabCount = " ";
        for (int i = 1; i <= len; i++) {
            StackTraceElement element = traceElements[i];
            String className = traceElements[i].getFileName();
            String prefix = ".(" + className + ":" + traceElements[i].getLineNumber() + ") " + traceElements[i].getMethodName();
            // The indent grows by one space per frame, so deeper callers print further to the
            // right.
            tabCount = tabCount + " ";
            String line = packageName + tabCount + prefix + tabCount;
            System.out.println(line);
        }
    }

    public static void logCallerLocation(String message) {
        // Index 1 is the method that called logCallerLocation.
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        StringBuilder callerLocation = new StringBuilder();
        callerLocation.append('.');
        callerLocation.append('(');
        callerLocation.append(caller.getFileName());
        callerLocation.append(':');
        callerLocation.append(caller.getLineNumber());
        callerLocation.append(')');
        callerLocation.append(' ');
        callerLocation.append(caller.getMethodName());
        System.out.println(callerLocation.toString() + " " + message);
    }

    public static void printPair(String key, String value) {
        System.out.println(key + " : " + value);
    }

    public static void printErrorPair(String key, String value) {
        System.err.println(key + " : " + value);
    }

    public static void sendToDebugSocket(String data) {
        try {
            // Connects to loopback port 5327. The socket is closed automatically, and a failed
            // connect or write only prints the stack trace. getBytes uses the platform default
            // charset.
            try (Socket socket = new Socket("127.0.0.1", 5327)) {
                OutputStream out = socket.getOutputStream();
                out.write(data.getBytes());
                out.close();
            }
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
    }
}
