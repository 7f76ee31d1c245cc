/*
 * Base for reading protocol-buffer wire data. Factories return an array-backed or stream-backed
 * subclass, and subclasses supply the typed read, limit and tag methods. Static helpers decode
 * zigzag values and finish varints from a raw stream. skipMessage walks tags through skipField,
 * raising depth around each call, and checkNestingDepth stops nesting beyond the recursion limit.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public abstract class CodedInput {

    public static final int DEFAULT_RECURSION_LIMIT;
    /**
     * Volatile and read once per instance when recursionLimit is initialised, so a change affects
     * only inputs created afterwards.
     */
    public static volatile int defaultRecursionLimit = 100;

    /**
     * Added to depth when nesting is checked against recursionLimit.
     */
    public int nestingBase;
    public int depth;

    public Object bufferHolder;

    public final int recursionLimit = defaultRecursionLimit;

    public CodedInput() {
    }

    public CodedInput(byte[] unused) {
    }

    /**
     * The limit is pushed at len so reads cannot go past the given slice. The parse exception it
     * may throw is rethrown unchecked, because this factory declares no checked exception.
     */
    public static CodedInput newInstance(byte[] buffer, int off, int len, boolean bufferIsImmutable) {
        CodedInput input = new ArrayByteInput(buffer, off, len, bufferIsImmutable, null);
        try {
            input.pushLimit(len);
            return input;
        } catch (ProtoParseException2 e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * A null stream gives an empty array-backed input instead of an error. Otherwise a StreamInput
     * is built with 4096.
     */
    public static CodedInput newStreamInstance(InputStream input, int bufferSize) {
        return input == null
                ? newInstance(ByteArrays2.EMPTY_BYTES, 0, 0, false)
                : new StreamInput(input, 4096, null);
    }

    public abstract double readDouble() throws IOException;

    public abstract float readFloat() throws IOException;

    public abstract long readUInt64() throws IOException;

    public abstract int readInt32() throws IOException;

    public abstract int readFixed32() throws IOException;

    public abstract boolean readBool() throws IOException;

    public abstract ImmutableByteSequence readBytes() throws IOException;

    public abstract int readSInt32() throws IOException;

    public abstract long readSInt64() throws IOException;

    public abstract int readUInt32() throws IOException;

    public abstract long readSFixed64() throws IOException;

    public abstract int pushLimit(int byteLimit) throws ProtoParseException2;

    public abstract void popLimit(int oldLimit);

    public abstract int getBytesUntilLimit();

    public abstract boolean isAtEnd() throws IOException;

    public abstract void setLastTag(int lastTag) throws ProtoParseException2;

    public abstract int readTag() throws IOException;

    public abstract boolean skipField(int tag) throws IOException;

    public abstract long readInt64() throws IOException;

    public abstract int readEnum() throws IOException;

    public abstract int readSFixed32() throws IOException;

    public abstract long readFixed64() throws IOException;

    public abstract String readString() throws IOException;

    public abstract String readStringRequireUtf8() throws IOException;

    public static int decodeZigZag32(int n) {
        // Maps unsigned zigzag back to signed: 0 gives 0, 1 gives -1, 2 gives 1, 3 gives 1 ^ -1 =
        // -2, and 4 gives 2.
        return n >>> 1 ^ -(n & 1);
    }

    public static long decodeZigZag64(long n) {
        return n >>> 1 ^ -(n & 1L);
    }

    // Continues a varint whose first byte was already read; bytes past the low 32 bits are read but dropped.
    public static int readRawVarint32(int firstByte, InputStream input) throws IOException {
        // If the continuation bit is clear, the first byte is the whole value.
        if ((firstByte & 0x80) == 0) {
            return firstByte;
        }


        // Seven payload bits per byte, low group first. For bytes 0xAC 0x02, result starts at 0x2C
        // (44), then 2 << 7 (256) is ORed in, giving 300.
        int result = firstByte & 0x7f;
        int offset = 7;
        while (offset < 32) {
            int b;
            if ((b = input.read()) == -1) {
                throw new ProtoParseException2(
                        "While parsing a protocol message, the input ended unexpectedly in the middle "
                                + "of a field.  This could mean either that the input has been truncated or that an "
                                + "embedded message misreported its own length.");
            }
            result |= (b & 0x7f) << offset;
            if ((b & 0x80) == 0) {
                return result;
            }
            offset += 7;
        }
        // Offsets 35 to 63 allow five more bytes, ten in total. Their bits would overflow an int,
        // so they are only consumed until the continuation bit clears.
        while (offset < 64) {
            int b;
            if ((b = input.read()) == -1) {
                throw new ProtoParseException2(
                        "While parsing a protocol message, the input ended unexpectedly in the middle "
                                + "of a field.  This could mean either that the input has been truncated or that an "
                                + "embedded message misreported its own length.");
            }
            if ((b & 0x80) == 0) {
                return result;
            }
            offset += 7;
        }
        // Reached after ten bytes that all had the continuation bit set.
        throw new ProtoParseException2("CodedInputStream encountered a malformed varint.");
    }

    public final void skipMessage() throws IOException {
        int tag;
        do {
            // Tag 0 means end of input, so skipping stops there.
            if ((tag = readTag()) == 0) {
                return;
            }
            checkNestingDepth();
            depth++;
            // skipField returns false for an end-group tag, which ends this group. Depth is raised
            // only around the call so that nested skips are counted.
            boolean isEndGroupTag = !this.skipField(tag);
            depth--;
            if (isEndGroupTag) {
                return;
            }
        } while (true);
    }

    public final void checkNestingDepth() throws ProtoParseException2 {
        // With the default limit of 100 and nestingBase 0, reaching depth 100 throws.
        if (nestingBase + depth >= recursionLimit) {
            throw new ProtoParseException2(
                    "Protocol message had too many levels of nesting.  May be malicious.  "
                            + "Use setRecursionLimit() to increase the recursion depth limit.");
        }
    }

    public final void resetLimitIfUnnested() throws ProtoParseException2 {
        // The last tag is reset only at the outermost level, not inside a nested skip.
        if (depth == 0) {
            setLastTag(0);
        }
    }

    static {
        DEFAULT_RECURSION_LIMIT = 0;
    }
}
