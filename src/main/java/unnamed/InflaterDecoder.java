/*
 * Decodes one buffer of subtitle data into a list of cues. handle() first tries to inflate the
 * input with an Inflater that is created lazily and reused across calls. It then walks the data as
 * sections, each a one-byte type, a two-byte size and a payload. Types 20 to 22 feed palette,
 * bitmap and identifier data into the shared CueBuilder, and type 128 builds a cue from what has
 * accumulated. All cues found are handed to the consumer together as one TimedCues.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.zip.Inflater;
import androidx.annotation.Nullable;

public final class InflaterDecoder implements DataHandler {

  public final ParsableByteArray inputBuffer = new ParsableByteArray();
  public final ParsableByteArray outputBuffer = new ParsableByteArray();
  public final CueBuilder frameParser = new CueBuilder();

  @Nullable public Inflater inflater;

  @Override
  public void handle(
      byte[] eventData,
      int offset,
      int size,
      TimeOffset timeBaseInfo,
      OutputConsumer outputConsumer) {
    // The limit is offset + size, so bytes past this event's range are never read.
    inputBuffer.reset(eventData, size + offset);
    inputBuffer.setPosition(offset);
    if (inflater == null) {
      inflater = new Inflater();
    }
    // When inflation succeeds, the input buffer is repointed at the inflated output up to its
    // limit. Otherwise the raw bytes are parsed as they are.
    if (Logging.maybeInflate(inputBuffer, outputBuffer, inflater)) {
      inputBuffer.reset(outputBuffer.getData(), outputBuffer.limit());
    }
    // Clears partial state left over from a previous call so it cannot leak into this call's first
    // cue.
    frameParser.reset();

    List<SubtitleCue> caption = new ArrayList<>();
    while (inputBuffer.bytesLeft() >= 3) {
      int nextRead = inputBuffer.limit();
      int sectionType = inputBuffer.readUnsignedByte();
      int packetSize = inputBuffer.readUnsignedShort();
      int nextPacketOffset = inputBuffer.getPosition() + packetSize;

      // A section whose declared size runs past the data ends the loop by jumping to the limit.
      // For example, with limit 10, position 3 after the header and size 9, the end offset is 12 >
      // 10, so the section is dropped.
      if (nextPacketOffset > nextRead) {
        inputBuffer.setPosition(nextRead);
        continue;
      }

      SubtitleCue cue = null;
      switch (sectionType) {
        case 22:
          frameParser.parseIdentifierSection(inputBuffer, packetSize);
          break;
        case 21:
          frameParser.parseBitmapSection(inputBuffer, packetSize);
          break;
        case 20:
          frameParser.parsePaletteSection(inputBuffer, packetSize);
          break;
        case 128:
          // End section: emit what has been collected so far and start over.
          cue = frameParser.build();
          frameParser.reset();
          break;
        default:
          break;
      }
      // Jumping to the computed end keeps the walk aligned even when a parser reads fewer bytes
      // than packetSize, or when the type is unknown.
      inputBuffer.setPosition(nextPacketOffset);

      if (cue != null) {
        caption.add(cue);
      }
    }

    outputConsumer.accept(new TimedCues(caption, -9223372036854775807L, -9223372036854775807L));
  }
}
