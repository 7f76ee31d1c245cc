/*
 * Decodes a base-64 string into bytes by running its UTF-8 bytes through a DecoderState in one
 * final pass, then trimming the buffer to the length actually written.
 */
package unnamed;

import java.nio.charset.Charset;

public final class Base64Decoder {
    public static final Charset UTF8 = Charset.forName("UTF-8");

    public static byte[] decode(String input, int flags) {
        byte[] buffer = input.getBytes(UTF8);
        int len = buffer.length;

        /** Create output */
        int outputLength = len * 3/4;
        // Sized as three bytes per four input bytes, so 8 characters reserve 6 bytes.
        byte[] result = new byte[outputLength];

        DecoderState state = new DecoderState(2, result);

        // A false return from process means the input could not be decoded.
        if (!state.process(buffer, 0, len, true)) {
            throw new IllegalArgumentException("bad base-64");
        }
        // When fewer bytes were written than reserved, they are copied into an exact-length array.
        if (state.outputLength == state.output.length) {
            return state.output;
        } else {
            byte[] temp = new byte[state.outputLength];
            System.arraycopy(state.output, 0, temp, 0, state.outputLength);
            return temp;
        }
    }
}
