/*
 * Reads one tagged field from a ProtoReader and passes its value to the abstract add and put hooks
 * that a subclass implements for its own message holder. The low three bits of the tag choose the
 * wire type and the remaining bits give the field number. A start-group tag makes mergeField call
 * itself in a loop on a fresh builder from newBuilder, then buildMessage and putGroup store the
 * finished group. The static recursionLimit is shared by every instance and caps how deep those
 * group calls may go.
 */
package unnamed;

import java.io.IOException;

/**
 * Reads the tagged fields of a protocol message stream into a field holder.
 *
 */
public abstract class FieldSerializer {
    /**
     * Because it is static and volatile, a change here applies to all instances and threads at
     * once; with 100, entering a group at depth 99 raises the depth to 100 and throws.
     */
    public static volatile int recursionLimit = 100;

    public abstract Object newBuilder();

    public abstract void mergeInto(Object message, Object other);

    public abstract void addVarint(Object message, int fieldNumber, long value);

    public abstract void addFixed32(Object message, int fieldNumber, int value);

    public abstract void addFixed64(Object message, int fieldNumber, long value);

    public abstract void addLengthDelimited(Object message, int fieldNumber, ImmutableByteSequence value);

    public abstract void putGroup(Object message, int fieldNumber, Object group);

    /**
     * Builds a message from the given builder.
     *
     */
    public abstract Object buildMessage(Object builder);

    public abstract Object toBuilder(Object message);

    public abstract void makeImmutable(Object message);

    /**
     * Returns true if parsing should continue, false if this is an end-group
     * tag and should return.
     */
    public final boolean mergeField(Object message, ProtoReader input, int recursionDepth) throws IOException {
        int tag = input.readTag();
        // Example: tag 26 gives field number 26 >>> 3 = 3 and wire type 26 & 7 = 2, which is
        // length-delimited.
        int fieldNumber = tag >>> 3;
        switch (tag & 7) {
            case 0:
                addVarint(message, fieldNumber, input.readVarint64());
                break;

            case 1:
                addFixed64(message, fieldNumber, input.readFixed64());
                break;

            case 2:
                addLengthDelimited(message, fieldNumber, input.readBytes());
                break;

            case 3:
                // Allocate a builder for this group, recursively parse, and put the
                // parsed group as a value in this message.
                Object f = newBuilder();
                // The closing tag must carry the same field number with wire type 4; for field 5
                // that is (5 << 3) | 4 = 44.
                final int endgroup = (fieldNumber << 3) | 4;
                recursionDepth++;
                if (recursionDepth >= recursionLimit) {
                    throw new ProtoParseException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                }
                // Nested fields are merged into f until peekTag returns Integer.MAX_VALUE or a
                // nested mergeField returns false on an end-group tag.
                while (input.peekTag() != Integer.MAX_VALUE
                        && mergeField(f, input, recursionDepth)) {
                }
                // The next tag read must equal endgroup, otherwise parsing fails instead of
                // storing a group under the wrong field.
                if (endgroup != input.readTag()) {
                    throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
                }
                putGroup(message, fieldNumber, buildMessage(f));
                break;

            case 4:
                // End group.
                if (recursionDepth == 0) {
                    throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
                }
                // Returning false ends the enclosing group's loop.
                return false;
            case 5:
                addFixed32(message, fieldNumber, input.readFixed32());
                break;
            // The masked value ranges over 0 to 7, so this branch rejects wire types 6 and 7.
            default:
                throw new WireTypeException("Protocol message tag had invalid wire type.");
        }

        return true;
    }

}
