/*
 * Decodes one sample of MP4-embedded WebVTT into subtitle cues. handle() walks the top-level
 * boxes; each 'vttc' box becomes one cue built from its 'sttg' settings child and its 'payl' text
 * child, and other top-level boxes are skipped. All cues go to the output in a single TimedCues.
 * The buffer field is reused and reset on every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public final class Mp4WebvttDecoder implements DataHandler {
  private static final int BOX_HEADER_SIZE = 8;
  // Box type 'vttc'.
  private static final int TYPE_VTTC = 1987343459;
  // Box type 'sttg'.
  private static final int TYPE_STTG = 1937011815;
  // Box type 'payl'.
  private static final int TYPE_PAYL = 1885436268;

  public final ParsableByteArray buffer = new ParsableByteArray();

  @Override
  public void handle(byte[] data, int offset, int limit, TimeOffset timestampMask, final ResultConsumer output) {
    // limit is treated as a length. The buffer ends at offset+limit and reading starts at offset,
    // so offset 4 with limit 20 reads bytes 4 through 23.
    buffer.reset(data, limit + offset);
    buffer.setPosition(offset);

    List<SubtitleCue> resultingCueText = new ArrayList<>();
    while (buffer.bytesLeft() > 0) {
      // Every top-level box starts with an 8-byte header, a 4-byte size followed by a 4-byte type;
      // fewer remaining bytes fail this check.
      ArgumentChecks.checkArgument(buffer.bytesLeft() >= BOX_HEADER_SIZE, "Incomplete Mp4Webvtt Top Level box header found.");
      int boxSize = buffer.readInt();
      int boxType = buffer.readInt();
      if (boxType == TYPE_VTTC){
        // The box size includes its own header, so a 'vttc' box of size 40 leaves 32 bytes of
        // child boxes.
        int payloadLength = boxSize - BOX_HEADER_SIZE;
        CharSequence text = null;
        SubtitleCueBuilder cueBuilder = null;
        while (payloadLength > 0) {
          ArgumentChecks.checkArgument(payloadLength >= BOX_HEADER_SIZE, "Incomplete vtt cue box header found.");
          int childBoxSize = buffer.readInt();
          int childBoxType = buffer.readInt();
          // A child's payload is its size minus its header. It is decoded as a string, then
          // skipped, and payloadLength drops by the whole child size: 32 minus a 20-byte child
          // leaves 12.
          int remainingChildBoxSize = childBoxSize - BOX_HEADER_SIZE;
          String boxPayload = Logging.decodeString(
                  buffer.getData(), buffer.getPosition(), remainingChildBoxSize
          );
          buffer.skipBytes(remainingChildBoxSize);
          payloadLength -= childBoxSize;
          // If several settings or text children appear, the last one of each kind wins.
          if (childBoxType == TYPE_STTG) {
            cueBuilder = CueParser.parseSettings(boxPayload);
          } else if (childBoxType == TYPE_PAYL) {
            text = CueParser.parseCueText(
                    /* webvttCssStyle= */ null, boxPayload.trim(), /* styles= */ Collections.emptyList());
          }
          // Other child box types are skipped.
        }

        // A cue with no 'payl' child gets empty text instead of null.
        if (text == null) {
          // Setting text to empty String if the cue's payload is empty.
          text = "";
        }

        final SubtitleCue finalCue;
        // With settings, the builder parsed from 'sttg' receives the text; without them, a default
        // cue carrying only the text is built.
        if (cueBuilder != null) {
          cueBuilder.setText(text);
          finalCue = cueBuilder.build();
        } else {
          Pattern pattern = CueParser.HEADER_PATTERN;
          CueInfoBuilder cuebuilder = new CueInfoBuilder();
          cuebuilder.text = text;
          finalCue = cuebuilder.toCueBuilder().build();
        }

        resultingCueText.add(finalCue);
      } else {
        // Skips the rest of any box that is not 'vttc', past its 8-byte header.
        buffer.skipBytes(boxSize - BOX_HEADER_SIZE);
      }
    }
    final List<SubtitleCue> finalResultingCueTextList = resultingCueText;
    output.accept(new TimedCues(finalResultingCueTextList, -9223372036854775807L, -9223372036854775807L));
  }
}
