/*
 * Runs a resumable state machine over an input. State 0 reads an element id, state 1 reads its
 * size, and state 2 dispatches on the id. Each readElement call reports one event to the handler
 * behind the EbmlOutputAdapter given to setListener, or returns false at the end of input.
 * Elements whose ids match no case are skipped without being reported. Open master elements wait
 * on a stack with their end positions, and reaching an end reports that element's end before
 * anything else. reset returns to state 0 and clears both the stack and the varint reader.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayDeque;

/**
 * Parses EBML elements from an input and reports them to an {@link EbmlOutput}.
 */
public final class EbmlReader {
    /**
     * Scratch space of 8 bytes: it holds integer and float payloads of up to 8 bytes and the
     * 4-byte peeks made while resynchronizing.
     */
    public final byte[] resultBuffer;
    /**
     * Holds the MasterElement entries for open master elements, with the innermost on top; each
     * stores the position where its content ends.
     */
    public final ArrayDeque stack = new ArrayDeque();
    public final VarintReader varIntReader;
    public EbmlOutput output;
    /**
     * Holds 0 while an id is expected, 1 when the id is read but not its size, and 2 when both are
     * read.
     */
    public int state;
    public int elementId;
    public long elementSize;

    public EbmlReader() {
        resultBuffer = new byte[8];
        varIntReader = new VarintReader();
    }

    public final void setListener(EbmlOutput listener) {
        output = listener;
    }

    public final void reset() {
        state = 0;
        stack.clear();
        varIntReader.reset();
    }

    /**
     * Reads from the input until one element has been reported to the output.
     *
     * @return {@code false} if the end of the input was reached, {@code true} otherwise.
     */
    public final boolean readElement(ExtractorInput2 extractorInput) throws IOException {
        // Throws NullPointerException here if setListener has not been called.
        output.getClass();
        while (true) {
            ArrayDeque deque = this.stack;
            MasterElement top = (MasterElement) deque.peek();
            // Checked first on every pass, so a master's end is reported as soon as the position
            // reaches it and before any element that follows.
            if (top != null && extractorInput.getPosition() >= top.getEndPosition()) {
                EbmlOutput output3 = this.output;
                int i3 = ((MasterElement) deque.pop()).getElementId();
                ((EbmlOutputAdapter) output3).handler.endMasterElement(i3);
                return true;
            }
            if (this.state == 0) {
                // Element ids are limited to 4 bytes here, while sizes below may take up to 8.
                long readUint = this.varIntReader.readVarint(extractorInput, true, false, 4);
                // On -2 the reader scans forward one byte at a time. At each position it peeks 4
                // bytes and accepts the spot only when the first byte gives a length of 1 to 4 and
                // the id parsed there is one of the four listed. The loop has no exit other than
                // such a match or an exception thrown by the input.
                if (readUint == -2) {
                    // Peeking starts again at the current read position, so the first candidate
                    // checked is the byte where reading stopped.
                    extractorInput.resetPeekPosition();
                    while (true) {
                        extractorInput.peekFully(this.resultBuffer, 0, 4);
                        int findLengthFromMask = VarintReader.findLengthFromMask(this.resultBuffer[0]);
                        if (findLengthFromMask != -1 && findLengthFromMask <= 4) {
                            int id = (int) VarintReader.parseVarint(this.resultBuffer, findLengthFromMask, false);
                            // Resynchronize on one of these element ids.
                            if (id == 357149030 || id == 524531317 || id == 475249515 || id == 374648427) {
                                // Only the id bytes are consumed, so the next read gets this
                                // element's size.
                                extractorInput.skipFully(findLengthFromMask);
                                readUint = id;
                                break;
                            }
                        }
                        extractorInput.skipFully(1);
                    }
                }
                // A resynchronized id is never -1, so this case only comes straight from the
                // varint reader.
                if (readUint == -1) {
                    return false;
                }
                this.elementId = (int) readUint;
                // The state is set to 1 before the size is read, so if that read throws, the next
                // call resumes at the size and does not read a new id.
                this.state = 1;
                this.elementSize = this.varIntReader.readVarint(extractorInput, false, true, 8);
                this.state = 2;
            } else if (this.state == 1) {
                this.elementSize = this.varIntReader.readVarint(extractorInput, false, true, 8);
                this.state = 2;
            }
            EbmlElementHandler handler = ((EbmlOutputAdapter) this.output).handler;
            // Each case group consumes exactly this element's payload or, for masters, only its
            // header. That leaves the input at the next element when the state goes back to 0.
            switch (this.elementId) {
                case 131:
                case 136:
                case 155:
                case 159:
                case 176:
                case 179:
                case 186:
                case 215:
                case 231:
                case 238:
                case 240:
                case 241:
                case 247:
                case 251:
                case 16871:
                case 16980:
                case 17029:
                case 17143:
                case 18401:
                case 18408:
                case 20529:
                case 20530:
                case 21420:
                case 21432:
                case 21680:
                case 21682:
                case 21690:
                case 21930:
                case 21938:
                case 21945:
                case 21946:
                case 21947:
                case 21948:
                case 21949:
                case 21998:
                case 22186:
                case 22203:
                case 25188:
                case 30114:
                case 30321:
                case 2352003:
                case 2807729: {
                    long j2 = this.elementSize;
                    // Sizes from 0 to 8 are read as a big-endian unsigned value, and size 0 yields
                    // 0. For example, the payload 01 02 is reported as 258.
                    if (j2 <= 8) {
                        handler.integerElement(this.elementId, readUnsignedInt(extractorInput, (int) j2));
                        this.state = 0;
                        return true;
                    }
                    int length2 = String.valueOf(j2).length();
                    StringBuilder sb2 = new StringBuilder(length2 + 22);
                    sb2.append("Invalid integer size: ");
                    sb2.append(j2);
                    throw ContentParseException.createUnsupported(sb2.toString(), null);
                }
                case 134:
                case 17026:
                case 21358:
                case 2274716: {
                    long j3 = this.elementSize;
                    // The string bytes go into one Java array, whose size is an int, so larger
                    // sizes are rejected.
                    if (j3 > 2147483647L) {
                        int length3 = String.valueOf(j3).length();
                        StringBuilder sb3 = new StringBuilder(length3 + 21);
                        sb3.append("String element size: ");
                        sb3.append(j3);
                        throw ContentParseException.createUnsupported(sb3.toString(), null);
                    }
                    int size = (int) j3;
                    String value;
                    if (size != 0) {
                        byte[] bytes = new byte[size];
                        extractorInput.readFully(bytes, 0, size);
                        // Trailing zero bytes are not part of the string.
                        while (size > 0 && bytes[size - 1] == 0) {
                            size--;
                        }
                        // Decodes with the platform default charset; for example, bytes 61 62 00
                        // 00 give "ab".
                        value = new String(bytes, 0, size);
                    } else {
                        value = "";
                    }
                    handler.stringElement(this.elementId, value);
                    this.state = 0;
                    return true;
                }
                case 160:
                case 166:
                case 174:
                case 183:
                case 187:
                case 224:
                case 225:
                case 16868:
                case 18407:
                case 19899:
                case 20532:
                case 20533:
                case 21936:
                case 21968:
                case 25152:
                case 28032:
                case 30113:
                case 30320:
                case 290298740:
                case 357149030:
                case 374648427:
                case 408125543:
                case 440786851:
                case 475249515:
                case 524531317: {
                    // Only the header has been consumed, so the children are parsed as later
                    // elements. The end position, the current position plus the size, is what the
                    // check at the top of the loop compares against.
                    long peekPosition = extractorInput.getPosition();
                    this.stack.push(new MasterElement(this.elementId, this.elementSize + peekPosition, null));
                    handler.startMasterElement(this.elementId, peekPosition, this.elementSize);
                    this.state = 0;
                    return true;
                }
                case 161:
                case 163:
                case 165:
                case 16877:
                case 16981:
                case 18402:
                case 21419:
                case 25506:
                case 30322:
                    // Since the reader returns to state 0 and next reads an id at the current
                    // position, the handler must consume or skip exactly elementSize bytes of the
                    // input.
                    handler.binaryElement(this.elementId, (int) this.elementSize, extractorInput);
                    this.state = 0;
                    return true;
                case 181:
                case 17545:
                case 21969:
                case 21970:
                case 21971:
                case 21972:
                case 21973:
                case 21974:
                case 21975:
                case 21976:
                case 21977:
                case 21978:
                case 30323:
                case 30324:
                case 30325: {
                    long j = this.elementSize;
                    // Only 4-byte and 8-byte floats are accepted. A 4-byte value such as 3F 80 00
                    // 00 becomes 1.0f through intBitsToFloat and is widened to double.
                    if (j == 4 || j == 8) {
                        int i2 = (int) j;
                        long bits = readUnsignedInt(extractorInput, i2);
                        handler.floatElement(this.elementId, i2 == 4 ? Float.intBitsToFloat((int) bits) : Double.longBitsToDouble(bits));
                        this.state = 0;
                        return true;
                    }
                    int length = String.valueOf(j).length();
                    StringBuilder sb = new StringBuilder(length + 20);
                    sb.append("Invalid float size: ");
                    sb.append(j);
                    throw ContentParseException.createUnsupported(sb.toString(), null);
                }
                default:
                    // Unlisted ids are skipped without returning, so one readElement call may pass
                    // over many of them before it reports something.
                    extractorInput.skipFully((int) this.elementSize);
                    this.state = 0;
                    continue;
            }
        }
    }

    /**
     * Combines the i bytes most significant first: for example, 01 00 gives 1 shifted left 8,
     * which is 256.
     */
    public final long readUnsignedInt(ExtractorInput2 extractorInput, int i) throws IOException {
        extractorInput.readFully(this.resultBuffer, 0, i);
        long j = 0;
        for (int i2 = 0; i2 < i; i2++) {
            j = (j << 8) | ((long) (this.resultBuffer[i2] & 255));
        }
        return j;
    }
}
