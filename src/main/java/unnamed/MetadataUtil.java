package unnamed;

import androidx.annotation.Nullable;
import java.util.List;

/** Utilities for parsing and combining media metadata. */
public final class MetadataUtil {

  /**
   * Combines the given metadata and sets the result on {@code builder} if it has any entries.
   *
   * @param nalUnitType The type; entries keyed "com.android.capture.fps" are only kept when it
   *     is 2.
   * @param firstNalUnitInSampleMetadata Metadata whose {@link MetadataEntry} entries are
   *     appended, or {@code null}.
   * @param builder The target builder.
   * @param handlerMetadata The metadata to start from, or {@code null} for empty metadata.
   * @param newMetadata Further metadata to append.
   */
  public static void appendEntries(
          int nalUnitType,
          @Nullable Metadata2 firstNalUnitInSampleMetadata,
          RequestBuilder16 builder,
          @Nullable Metadata2 handlerMetadata,
          Metadata2... newMetadata) {
    Metadata2 result = handlerMetadata != null
        ? handlerMetadata
        : new Metadata2(-9223372036854775807L, new Entry[0]);
    if (firstNalUnitInSampleMetadata != null) {
      List<MetadataEntry> entries =
          firstNalUnitInSampleMetadata.getEntriesOfType(MetadataEntry.class);
      for (int i = 0, size = entries.size(); i < size; i++) {
        MetadataEntry metadata = entries.get(i);
        if (!metadata.key.equals("com.android.capture.fps") || nalUnitType == 2) {
          result = result.withEntry(metadata);
        }
      }
    }
    for (Metadata2 other : newMetadata) {
      result = result.plus(other);
    }
    if (result.length() > 0) {
      builder.setDescriptor(result);
    }
  }

  /**
   * Sets the delay and depth of {@code videoSample} on {@code builder} when the type is 1 and
   * the sample has them.
   *
   * @param nalUnitType The type.
   * @param videoSample  The sample values.
   * @param builder The target builder.
   */
  public static void appendFirstEntry(
          int nalUnitType,
          NamedValue2 videoSample,
          RequestBuilder16 builder) {
    if (nalUnitType == 1
        && videoSample.hasDepth()) {
      builder.setDelay(videoSample.delay);
      builder.setDepth(videoSample.depth);
    }
  }

  /**
   * Parses a single metadata entry from the provided {@link ParsableByteArray}. The reading
   * position of {@code atom} will be set to the end of the iTunes metadata item being parsed.
   *
   * @param atom The metadata atom to read from, with its position set to the start of the item.
   * @return The parsed metadata entry, or null.
   */
  @Nullable
  public static Entry readMetadataEntry(ParsableByteArray atom) {
    int atomPosition = atom.getPosition();
    int endPosition = atomPosition + atom.readInt();
    int type = atom.readInt();
    int typeTopByte = (type >> 24) & 0xFF;
    try {
      if (typeTopByte == 0xA9 || typeTopByte == 0xFD) {
        int shortType = type & 0x00FFFFFF;
        if (shortType == 0x636D74) { // cmt
          int length = atom.readInt();
          if (atom.readInt() == 0x64617461) { // data
            atom.skipBytes(8);
            String commentText = atom.readString(length - 16);
            return new CommentFrame("und", commentText, commentText);
          } else {
            Log2.warning("MetadataUtil", "Failed to parse comment attribute: " + FourCc
                .toFourCcString(type));
            return null;
          }
        } else if (shortType == 0x6E616D || shortType == 0x74726B) { // nam, trk
          return parseTextAttribute(type, "TIT2", atom);
        } else if (shortType == 0x636F6D || shortType == 0x777274) { // com, wrt
          return parseTextAttribute(type, "TCOM", atom);
        } else if (shortType == 0x646179) { // day
          return parseTextAttribute(type, "TDRC", atom);
        } else if (shortType == 0x415254) { // ART
          return parseTextAttribute(type, "TPE1", atom);
        } else if (shortType == 0x746F6F) { // too
          return parseTextAttribute(type, "TSSE", atom);
        } else if (shortType == 0x616C62) { // alb
          return parseTextAttribute(type, "TALB", atom);
        } else if (shortType == 0x6C7972) { // lyr
          return parseTextAttribute(type, "USLT", atom);
        } else if (shortType == 0x67656E) { // gen
          return parseTextAttribute(type, "TCON", atom);
        } else if (shortType == 0x677270) { // grp
          return parseTextAttribute(type, "TIT1", atom);
        } else if (shortType == 0x6D766E) { // mvn
          return parseTextAttribute(type, "MVNM", atom);
        } else if (shortType == 0x6D7669) { // mvi
          return parseUint8Attribute(type, "MVIN", atom, true, false);
        }
      } else if (type == 0x676E7265) { // gnre
        // Genre codes are 1 indexed.
        String genre = Genres.getGenre(parseIntData(atom) - 1);
        if (genre != null) {
          return new TextFrame("TCON", /* description= */ null, ListConstants.of(genre));
        } else {
          Log2.warning("MetadataUtil", "Failed to parse standard genre code");
          return null;
        }
      } else if (type == 0x6469736B) { // disk
        return parseIndexCountAttribute(type, "TPOS", atom);
      } else if (type == 0x74726B6E) { // trkn
        return parseIndexCountAttribute(type, "TRCK", atom);
      } else if (type == 0x746D706F) { // tmpo
        return parseUint8Attribute(type, "TBPM", atom, true, false);
      } else if (type == 0x6370696C) { // cpil
        return parseUint8Attribute(type, "TCMP", atom, true, true);
      } else if (type == 0x636F7672) { // covr
        int length = atom.readInt();
        if (atom.readInt() == 0x64617461) { // data
          int flags = atom.readInt();
          int format = flags & 0xFFFFFF; // 24-bit integer.
          String mimeType = null;
          if (format == 13) {
            mimeType = "image/jpeg";
          } else if (format == 14) {
            mimeType = "image/png";
          }
          if (mimeType == null) {
            Log2.warning("MetadataUtil", "Unrecognized cover art flags: " + format);
            return null;
          }
          atom.skipBytes(4);
          int pictureDataLength = length - 16;
          if (pictureDataLength < 0 || pictureDataLength > endPosition - atom.getPosition()) {
            Log2.warning("MetadataUtil", "Failed to parse cover art attribute");
            return null;
          }
          byte[] pictureData = new byte[pictureDataLength];
          atom.readBytes(pictureData, 0, pictureData.length);
          return new PictureFrame(mimeType, /* description= */ null, 3, pictureData);
        }
        Log2.warning("MetadataUtil", "Failed to parse cover art attribute");
        return null;
      } else if (type == 0x61415254) { // aART
        return parseTextAttribute(type, "TPE2", atom);
      } else if (type == 0x736F6E6D) { // sonm
        return parseTextAttribute(type, "TSOT", atom);
      } else if (type == 0x736F616C) { // soal
        return parseTextAttribute(type, "TSOA", atom);
      } else if (type == 0x736F6172) { // soar
        return parseTextAttribute(type, "TSOP", atom);
      } else if (type == 0x736F6161) { // soaa
        return parseTextAttribute(type, "TSO2", atom);
      } else if (type == 0x736F636F) { // soco
        return parseTextAttribute(type, "TSOC", atom);
      } else if (type == 0x72746E67) { // rtng
        return parseUint8Attribute(type, "ITUNESADVISORY", atom, false, false);
      } else if (type == 0x70676170) { // pgap
        return parseUint8Attribute(type, "ITUNESGAPLESS", atom, false, true);
      } else if (type == 0x736F736E) { // sosn
        return parseTextAttribute(type, "TVSHOWSORT", atom);
      } else if (type == 0x74767368) { // tvsh
        return parseTextAttribute(type, "TVSHOW", atom);
      } else if (type == 0x2D2D2D2D) { // ----
        String mean = null;
        String name = null;
        int data = -1;
        int dataEnd = -1;
        while (atom.getPosition() < endPosition) {
          int atomPosition2 = atom.getPosition();
          int atomSize = atom.readInt();
          int atomType = atom.readInt();
          atom.skipBytes(4);
          if (atomType == 0x6D65616E) { // mean
            mean = atom.readString(atomSize - 12);
          } else if (atomType == 0x6E616D65) { // name
            name = atom.readString(atomSize - 12);
          } else {
            if (atomType == 0x64617461) { // data
              data = atomPosition2;
              dataEnd = atomSize;
            }
            atom.skipBytes(atomSize - 12);
          }
        }
        if (mean == null || name == null || data == -1) {
          return null;
        }
        atom.setPosition(data);
        atom.skipBytes(16);
        String value = atom.readString(dataEnd - 16);
        return new DomainDescriptor(mean, name, value);
      }
      String atomName = FourCc.toFourCcString(type);
      Log2.info("MetadataUtil", "Skipped unknown metadata entry: " + atomName);
      return null;
    } finally {
      atom.setPosition(endPosition);
    }
  }

  /**
   * Parses a single unsigned integer metadata entry from the provided {@link ParsableByteArray}.
   *
   * @param type The 4 character code of the metadata type being parsed.
   * @param id The identifier for the ID3 frame.
   * @param data The metadata atom to read from, with its position set to the value being read.
   * @param isTextInformationFrame Whether the entry should be returned as a {@link TextFrame}. If
   *     false, a {@link CommentFrame} is returned.
   * @param zeroShiftIndex Whether the parsed value is capped at 1.
   * @return The parsed metadata entry.
   */
  @Nullable
  public static NamedValue parseUint8Attribute(
          int type,
          String id,
          ParsableByteArray data,
          boolean isTextInformationFrame,
          boolean zeroShiftIndex) {
    int value = parseIntData(data);
    if (zeroShiftIndex) {
      value = Math.min(1, value);
    }
    if (value >= 0) {
      return isTextInformationFrame
              ? new TextFrame(id, null, ListConstants.of(Integer.toString(value)))
              : new CommentFrame("und", id, Integer.toString(value));
    }
    Log2.warning("MetadataUtil", "Failed to parse uint8 attribute: " + FourCc.toFourCcString(type));
    return null;
  }

  /**
   * Parses a single text metadata entry from the provided {@link ParsableByteArray}.
   *
   * @param type The 4 character code of the metadata type being parsed.
   * @param id The identifier for the ID3 frame.
   * @param data The metadata atom to read from, with its position set to the value being read.
   * @return The parsed metadata entry.
   */
  @Nullable
  public static TextFrame parseTextAttribute(int type, String id, ParsableByteArray data) {
    int atomSize = data.readInt();
    int atomType = data.readInt();
    if (atomType == 0x64617461) { // data
      data.skipBytes(8);
      String value = data.readString(atomSize - 16);
      return new TextFrame(id, null, ListConstants.of(value));
    } else {
      Log2.warning("MetadataUtil", "Failed to parse text attribute: " + FourCc.toFourCcString(type));
      return null;
    }
  }

  /**
   * Parses a single integer data atom from the provided {@link ParsableByteArray}.
   *
   * @param data The metadata atom to read from, with its position set to the value being read.
   * @return The parsed integer, or -1 if the data atom could not be parsed.
   */
  public static int parseIntData(ParsableByteArray data) {
    int atomSize = data.readInt();
    int atomType = data.readInt();
    if (atomType == 0x64617461) { // data
      data.skipBytes(8);
      switch (atomSize - 16) {
        case 1:
          return data.readUnsignedByte();
        case 2:
          return data.readUnsignedShort();
        case 3:
          return data.readUnsignedInt24();
        case 4:
          if ((data.peekUnsignedByte() & 0x80) == 0) {
            return data.readUnsignedIntToInt();
          }
          break;
        default:
          break;
      }
    }
    Log2.warning("MetadataUtil", "Failed to parse data atom to int");
    return -1;
  }

  /**
   * Parses a single index/count metadata entry from the provided {@link ParsableByteArray}.
   *
   * @param type The 4 character code of the metadata type being parsed.
   * @param id The identifier for the ID3 frame.
   * @param data The metadata atom to read from, with its position set to the value being read.
   * @return The parsed metadata entry.
   */
  @Nullable
  public static TextFrame parseIndexCountAttribute(int type, String id, ParsableByteArray data) {
    int atomSize = data.readInt();
    int atomType = data.readInt();
    if (atomType == 0x64617461 && atomSize >= 22) { // data
      data.skipBytes(10);
      int index = data.readUnsignedShort();
      if (index > 0) {
        String value = "" + index;
        int count = data.readUnsignedShort();
        if (count > 0) {
          value += "/" + count;
        }
        return new TextFrame(id, null, ListConstants.of(value));
      }
    }
    Log2.warning("MetadataUtil",
            "Failed to parse index/count attribute: " + FourCc.toFourCcString(type));
    return null;
  }
}
