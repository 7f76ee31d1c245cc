/*
 * Reads slow-motion metadata from the end of a file through a state machine driven by repeated
 * read calls. Each call reads what the current state needs, stores a file position in
 * output.OooO00o and returns RESULT_SEEK, so the caller seeks there and calls again. The final 8
 * bytes give the trailer size and a magic number, a segment table sits before them, and the
 * segments are then read in one block. Only the speed-mode segment is parsed, into cI0 ranges
 * added to entries as one dI0. reset empties the segments and restarts from the first state.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class SefSlowMotionParser {

  /**
   * Used by speed-mode parsing: '*' separates ranges and ':' separates the three fields of one
   * range.
   */
  public static final sk2 colonSplitter =
      sk2.OooO00o(Pj2.OooO0O0(':'));
  public static final sk2 asteriskSplitter =
      sk2.OooO00o(Pj2.OooO0O0('*'));

  /**
   * Filled from the segment table in the metadata state and walked in order in the last state;
   * reset empties it.
   */
  public final List<xJ0> segments;

  public int state;
  /**
   * Trailer size read from the tail plus 8; the later states place the table and the data block
   * from it.
   */
  public int sefDataSize;

  public SefSlowMotionParser() {
    segments = new ArrayList<>();
    state = STATE_READING_MAGIC_NUMBER;
  }

  public final void reset() {
    segments.clear();
    state = STATE_READING_MAGIC_NUMBER;
  }

  public final int read(vF0 input, eG0 output, List entries)
      throws IOException {
    switch (state) {
      case STATE_READING_MAGIC_NUMBER -> {
        long length = input.OooOOo0();
        // When the length is unknown (-1) or below 8, position 0 is used instead of the last 8
        // bytes.
        output.OooO00o =
            length != -1L && length >= 8 ? length - 8 : 0;
        state = STATE_READING_SEF_DATA_SIZE;
        return RESULT_SEEK;
      }
      case STATE_READING_SEF_DATA_SIZE -> {
        BQ1 scratch = new BQ1(8);
        input.OoooOo0(scratch.Oooo00o(), 0, 8);
        // The value from OooO0OO plus 8 becomes sefDataSize; the value from OooO0O0 must match
        // SEF_MAGIC_NUMBER.
        sefDataSize = scratch.OooO0OO() + 8;
        if (scratch.OooO0O0() != SEF_MAGIC_NUMBER) {
          // On a mismatch, position 0 is set and the state is left unchanged.
          output.OooO00o = 0;
          return RESULT_SEEK;
        }
        // Sizes below 20 leave no room for a table, and a table start before position 0 cannot
        // exist; either case sets position 0.
        if (sefDataSize < 12 + 8 || input.OooOOOo() - (sefDataSize - 12) < 0) {
          output.OooO00o = 0;
          return RESULT_SEEK;
        }
        // Points sefDataSize - 12 bytes before the current position; for example, a size of 44
        // gives 32 bytes back.
        output.OooO00o = input.OooOOOo() - (sefDataSize - 12);
        state = STATE_READING_SEGMENT_METADATA;
        return RESULT_SEEK;
      }
      case STATE_READING_SEGMENT_METADATA -> {
        long inputLength = input.OooOOo0();
        // From that start the table runs up to the final 8 bytes. Each entry is 12 bytes (2
        // skipped, 2 type, 4 offset, 4 length), so 24 bytes hold two entries.
        int size = sefDataSize - 12 - 8;
        BQ1 scratch = new BQ1(size);
        input.OoooOo0(scratch.Oooo00o(), 0, size);
        for (int i = 0; i < size / 12; i++) {
          scratch.Oooo0O0(2);
          short segmentType = scratch.o000oOoO();
          switch (segmentType) {
            case SEGMENT_TYPE_SPEED_MODE_INFO:
            case SEGMENT_TYPE_SLOW_MOTION_DATA:
            case SEGMENT_TYPE_SLOW_MOTION_BGM:
            case SEGMENT_TYPE_SLOW_MOTION_EDIT_DATA:
            case SEGMENT_TYPE_SLOW_MOTION_DEFLICKERING_ON:
              // Stored positions count back from inputLength - sefDataSize; for example, length
              // 1000, sefDataSize 100 and offset 40 give 860.
              long segmentSize = inputLength - sefDataSize;
              int segmentOffset = scratch.OooO0OO();
              int segmentLength = scratch.OooO0OO();
              segments.add(new xJ0(
                  segmentType, segmentSize - segmentOffset, segmentLength));
              break;
            default:
              // Unknown types skip their offset and length, so the next entry stays on a 12-byte
              // boundary.
              scratch.Oooo0O0(8);
              break;
          }
        }

        // With no known segment, position 0 is set and the state stays; otherwise the first
        // segment's stored position comes next.
        if (segments.isEmpty()) {
          output.OooO00o = 0;
        } else {
          state = STATE_SKIPPING_TO_FIRST_MESSAGE;
          output.OooO00o = segments.get(0).OooO00o;
        }
        return RESULT_SEEK;
      }
      default -> {
        long inputPosition = input.OooOOOo();
        // One block covers everything from the current position up to sefDataSize bytes before the
        // end; a size below zero or beyond an int throws.
        long remaining = input.OooOOo0() - input.OooOOOo() - sefDataSize;
        if (remaining < 0 || remaining > Integer.MAX_VALUE) {
          throw aO0.OooO0O0("Invalid SEF data size", null);
        }
        int size = (int) remaining;
        BQ1 scratch = new BQ1(size);
        input.OoooOo0(scratch.Oooo00o(), 0, size);
        for (int i = 0; i < segments.size(); i++) {
          xJ0 segment = segments.get(i);
          // Stored positions are absolute, so subtracting inputPosition gives the offset inside
          // the block; the 4 skipped bytes come before the name length.
          scratch.Oooo00O((int) (segment.OooO00o - inputPosition));
          scratch.Oooo0O0(4);
          int nameLength = scratch.OooO0OO();
          Charset charset = StandardCharsets.UTF_8;
          String name = scratch.OooOO0O(nameLength, charset);
          int segmentType;
          switch (name) {
            case "SlowMotion_Data":
              segmentType = SEGMENT_TYPE_SPEED_MODE_INFO;
              break;
            case "Super_SlowMotion_Data":
              segmentType = SEGMENT_TYPE_SLOW_MOTION_DATA;
              break;
            case "Super_SlowMotion_BGM":
              segmentType = SEGMENT_TYPE_SLOW_MOTION_BGM;
              break;
            case "Super_SlowMotion_Edit_Data":
              segmentType = SEGMENT_TYPE_SLOW_MOTION_EDIT_DATA;
              break;
            case "Super_SlowMotion_Deflickering_On":
              segmentType = SEGMENT_TYPE_SLOW_MOTION_DEFLICKERING_ON;
              break;
            default:
              throw aO0.OooO0O0("Invalid SEF name", null);
          }
          int internalHeaderSize = 8;
          // Segment length minus the name and its 8 header bytes leaves the payload size.
          int dataLength = segment.OooO0O0 - (nameLength + internalHeaderSize);
          switch (segmentType) {
            case SEGMENT_TYPE_SPEED_MODE_INFO:
              ArrayList<cI0> slowMotionSegments = new ArrayList<>();
              String sefDataString = scratch.OooOO0O(dataLength, charset);
              // A payload such as "0:1000:3*2000:3000:2" splits into two ranges of start, end and
              // exponent; any range without exactly three fields throws.
              List<String> slowMotionSegmentStrings = asteriskSplitter.OooO0o0(sefDataString);
              for (String slowMotionSegmentString : slowMotionSegmentStrings) {
                List<String> slowMotionSegmentData = colonSplitter.OooO0o0(slowMotionSegmentString);
                if (slowMotionSegmentData.size() != 3) {
                  throw aO0.OooO0O0(null, /* cause= */ null);
                }
                try {
                  long startTimeMs = Long.parseLong(
                      slowMotionSegmentData.get(0));
                  long endTimeMs = Long.parseLong(
                      slowMotionSegmentData.get(1));
                  // Subtraction binds before the shift, so the divisor is 1 << (n - 1): 3 gives 4
                  // and 1 gives 1.
                  int speedDivisor = 1 << Integer.parseInt(
                      slowMotionSegmentData.get(2)) - 1;
                  slowMotionSegments.add(new cI0(startTimeMs, endTimeMs, speedDivisor));
                } catch (NumberFormatException e) {
                  // Non-numeric fields are rethrown through aO0.OooO0O0 with the parse error as
                  // cause.
                  throw aO0.OooO0O0(null, e);
                }
              }
              entries.add(new dI0(slowMotionSegments));
              break;
            case SEGMENT_TYPE_SLOW_MOTION_DATA:
            case SEGMENT_TYPE_SLOW_MOTION_BGM:
            case SEGMENT_TYPE_SLOW_MOTION_EDIT_DATA:
            // Recognised by name, but their payload is not read.
            case SEGMENT_TYPE_SLOW_MOTION_DEFLICKERING_ON:
              break;
            default:
              throw new IllegalStateException();
          }
        }
        // Every branch of read either returns RESULT_SEEK or throws; after the data block,
        // position 0 is set.
        output.OooO00o = 0;
        return RESULT_SEEK;
      }
    }
  }

  private static final int RESULT_SEEK = 1;
  private static final int STATE_READING_MAGIC_NUMBER = 0;
  private static final int STATE_READING_SEF_DATA_SIZE = 1;
  private static final int STATE_READING_SEGMENT_METADATA = 2;
  private static final int STATE_SKIPPING_TO_FIRST_MESSAGE = 3;
  private static final int SEF_MAGIC_NUMBER = 0x53454654;
  private static final int SEGMENT_TYPE_SPEED_MODE_INFO = 0x0890;
  private static final int SEGMENT_TYPE_SLOW_MOTION_DATA = 0x0B00;
  private static final int SEGMENT_TYPE_SLOW_MOTION_BGM = 0x0B01;
  private static final int SEGMENT_TYPE_SLOW_MOTION_EDIT_DATA = 0x0B03;
  private static final int SEGMENT_TYPE_SLOW_MOTION_DEFLICKERING_ON = 0x0B04;
}
