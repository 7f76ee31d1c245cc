/*
 * Reads at most the first four remaining bytes of a buffer entry as a bit sequence and, together
 * with the flags in HeaderParams, decides whether they form a valid header. The verdict is
 * computed once in the constructor and kept in valid. tryParse wraps the constructor and turns a
 * BitstreamException raised while parsing into a null result.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class BitStreamHeader {

    public final boolean valid;

    public BitStreamHeader(HeaderParams params, BufferEntry info) throws BitstreamException {
        boolean result = false;
        // Only entries whose count is 6 or 3 get past this check, before any byte is read.
        Checks2.checkArgument(info.count == 6 || info.count == 3);
        // At most four bytes are copied, and reading through a read-only duplicate leaves the
        // entry buffer's own position where it was.
        int length = Math.min(4, info.buffer.remaining());
        byte[] header = new byte[length];
        info.buffer.asReadOnlyBuffer().get(header);
        BitReader bitReader = new BitReader(header, length);
        Validator.check(params.headerEnabled);
        // A set first bit leaves result false, so the header is invalid; a clear bit leads on to a
        // 2-bit type and an extension flag.
        if (!bitReader.readBit()) {
            boolean skipFlag;
            int type = bitReader.readBits(2);
            boolean extended = bitReader.readBit();
            Validator.check(params.frameEnabled);
            if (extended) {
                // Types 3 and 0 set skipFlag without consuming a bit, while types 1 and 2 read one
                // more bit for it.
                skipFlag = type == 3 || type == 0 || bitReader.readBit();
                bitReader.advanceBit();
                Validator.check(!params.mixedMode);
                if (bitReader.readBit()) {
                    Validator.check(!params.dualChannel);
                    bitReader.advanceBit();
                }
                Validator.check(params.sbrEnabled);
                if (type != 3) {
                    bitReader.advanceBit();
                }
                bitReader.skipBits(params.extraBits);
                if (type != 2 && type != 0 && !skipFlag) {
                    bitReader.skipBits(3);
                }
                // Since type holds two bits, types 3 and 0 are valid outright, while types 1 and 2
                // need the next eight bits to be non-zero.
                if (type == 3 || type == 0 || bitReader.readBits(8) != 0) {
                    result = true;
                }
            } else {
                result = true;
            }
        }
        this.valid = result;
    }

    @Nullable
    public static BitStreamHeader tryParse(HeaderParams params, BufferEntry info) {
        try {
            return new BitStreamHeader(params, info);
        } catch (BitstreamException ignored) {
        }
        return null;
    }

    public final boolean isValid() {
        return this.valid;
    }
}
