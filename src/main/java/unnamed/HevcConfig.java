/*
 * Parses HEVC configuration data, plain or layered, into an immutable HevcConfig. parseInternal
 * skips a fixed header whose length depends on the layered flag, then walks the NAL unit arrays
 * twice. The first pass only sums sizes; the second copies each NAL unit behind a four-byte start
 * code into one buffer. The first unit of an array of type 32, 33 or 39 is also parsed for video
 * parameters, sequence parameters or a type-176 profile payload. Out-of-range reads surface as a
 * ContentParseException.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import androidx.annotation.Nullable;

/** HEVC configuration data. */
public final class HevcConfig {

  public final int maxNumRefs;
  public final int nalLengthSize;
  public final List<byte[]> nalUnits;
  public final int width;
  public final int height;
  public final float pixelAspectRatio;
  @Nullable public final String codecs;
  public final int chromaFormat;
  public final int cropLeft;
  public final int cropRight;
  public final int cropTop;
  public final int cropBottom;
  public final int dvProfileCompatibility;
  public final int maxNumReorderPics;
  @Nullable public final DrmInitData2 drmInitData;

  /**
   * Height comes before width in this parameter list, and parseInternal passes them in that order.
   */
  public HevcConfig(
      List<byte[]> nalUnits,
      int nalLengthSize,
      int maxNumRefs,
      int bitDepthLuma,
      int bitDepthChroma,
      int chromaFormat,
      int cropLeft,
      int cropRight,
      int cropTop,
      int cropBottom,
      int height,
      int width,
      int dvProfileCompatibility,
      float pixelAspectRatio,
      int maxNumReorderPics,
      @Nullable String codecs,
      @Nullable DrmInitData2 drmInitData) {
    this.nalUnits = nalUnits;
    this.nalLengthSize = nalLengthSize;
    this.width = width;
    this.height = height;
    this.chromaFormat = chromaFormat;
    this.cropLeft = cropLeft;
    this.cropRight = cropRight;
    this.cropTop = cropTop;
    this.cropBottom = cropBottom;
    this.dvProfileCompatibility = dvProfileCompatibility;
    this.pixelAspectRatio = pixelAspectRatio;
    this.maxNumReorderPics = maxNumReorderPics;
    this.maxNumRefs = maxNumRefs;
    this.codecs = codecs;
    this.drmInitData = drmInitData;
  }

  /**
   * Parses an HEVC configuration.
   *
   * @throws ContentParseException If the input is malformed.
   */
  public static HevcConfig parse(ParsableByteArray data) throws ContentParseException {
    return parseInternal(data, /* isLayered= */ false, /* drmInitData= */ null);
  }

  /**
   * Parses a layered HEVC configuration using the given data.
   *
   * @throws ContentParseException If the input is malformed.
   */
  public static HevcConfig parseWithDrm(ParsableByteArray data, DrmInitData2 drm)
      throws ContentParseException {
    // Unlike parse, this starts with drm as the initialization data, which a type-32 array later
    // replaces.
    return parseInternal(data, /* isLayered= */ true, drm);
  }

  public static HevcConfig parseInternal(
      ParsableByteArray data, boolean isLayered, @Nullable DrmInitData2 drm)
      throws ContentParseException {
    HevcConfig config;
    try {
      if (isLayered) {
        // Layered data has 4 header bytes before the length-size byte; the plain form has 21.
        data.skipBytes(4);
      } else {
        data.skipBytes(21);
      }
      // Only the low two bits count, so nalLengthSize ends up between 1 and 4.
      int lengthSizeMinusOne = data.readUnsignedByte() & 0x03; // 2 bit

      // Calculate the combined size of all NAL units.
      int atomLength;
      int csdLength = 0;
      int numberOfArrays = data.readUnsignedByte();
      // Records where the arrays start, so the second pass can rewind here after sizing.
      atomLength = data.getPosition();
      // The first pass only sums sizes so the buffer can be allocated exactly; for example, NAL
      // units of 20 and 30 bytes give csdLength 24 + 34 = 58.
      for (int i = 0; i < numberOfArrays; i++) {
        data.skipBytes(1);
        int numberOfNalUnits = data.readUnsignedShort();
        for (int j = 0; j < numberOfNalUnits; j++) {
          int nalUnitLength = data.readUnsignedShort();
          csdLength += 4 + nalUnitLength; // Start code and NAL unit.
          data.skipBytes(nalUnitLength);
        }
      }

      // -1 marks a value no SPS unit supplied; the pixel ratio defaults to 1 and codecs to null.
      int width = -1;
      int height = -1;
      int bitDepthLuma = -1;
      int bitDepthChroma = -1;
      int chromaFormat = -1;
      int cropLeft = -1;
      int cropRight = -1;
      int cropTop = -1;
      int cropBottom = -1;
      int maxNumRefs = -1;
      int maxNumReorderPics = -1;
      float pixelWidthHeightRatio = 1;
      String codecs = null;

      byte[] buffer = new byte[csdLength];
      int bufferPosition = 0;
      // Starts as the caller's drm and is replaced when a type-32 unit is parsed; SPS parsing and
      // the final config both use the current value.
      DrmInitData2 initializationData = drm;
      int dvProfileCompatibility = -1;
      // Second pass over the same arrays.
      data.setPosition(atomLength);
      for (int i = 0; i < numberOfArrays; i++) {
        // The low six bits hold the NAL unit type.
        int nalUnitType = data.readUnsignedByte() & 0x3F;
        int numberOfNalUnits = data.readUnsignedShort();
        for (int j = 0; j < numberOfNalUnits; j++) {
          int nalUnitLength = data.readUnsignedShort();
          System.arraycopy(
              NalUnitUtil.START_CODE, 0, buffer, bufferPosition, 4);
          bufferPosition += 4;
          // Copies the unit from the input's current position without advancing it; the skipBytes
          // at the end of the loop does that.
          System.arraycopy(data.getData(), data.getPosition(), buffer, bufferPosition, nalUnitLength);
          // Only the first unit (j == 0) of each array is parsed; later units are only copied.
          if (nalUnitType == 32 /* VPS_NUT */ && j == 0) {
            initializationData = NalUnitUtil.parseVpsData(buffer, bufferPosition, bufferPosition + nalUnitLength);
          } else if (nalUnitType == 33 /* SPS_NUT */ && j == 0) {
            HevcSpsInfo spsInfo =
                NalUnitUtil.parseSpsData(buffer, bufferPosition, bufferPosition + nalUnitLength, initializationData);
            // maxNumRefs and the right and top crops are rebuilt from their offset forms by adding
            // 1 or 8.
            maxNumRefs = spsInfo.maxNumRefsMinus1 + 1;
            bitDepthLuma = spsInfo.bitDepthLuma;
            bitDepthChroma = spsInfo.bitDepthChroma;
            chromaFormat = spsInfo.chromaFormat;
            cropLeft = spsInfo.cropLeft;
            cropRight = spsInfo.cropRightMinus8 + 8;
            cropTop = spsInfo.cropTopMinus8 + 8;
            cropBottom = spsInfo.cropBottom;
            height = spsInfo.height;
            width = spsInfo.width;
            pixelWidthHeightRatio = spsInfo.pixelWidthHeightRatio;
            maxNumReorderPics = spsInfo.maxNumReorderPics;
            ColorInfo2 colorInfo = spsInfo.colorInfo;
            // The codecs string is built only when the SPS yields colorInfo; otherwise it stays
            // null.
            if (colorInfo != null) {
              codecs = CodecSpecificStrings.buildHevcCodecString(colorInfo.profileSpace, colorInfo.tierFlag, colorInfo.profileIdc, colorInfo.profileCompatibilityFlags, colorInfo.constraintBytes, colorInfo.levelIdc);
            }
          } else if (nalUnitType == 39 && j == 0) {
            // ptlInfo stays null unless a type-176 payload is read through to the end.
            HevcPtlInfo ptlInfo = null;
            // Skip the start code and the two-byte NAL unit header.
            int positionOffset = bufferPosition + 2;
            int sizeIndex = bufferPosition + nalUnitLength - 1; // last byte index
            // Skip trailing zero bytes.
            while (buffer[sizeIndex] == 0) {
              // The scan never goes below positionOffset, so an all-zero body leaves sizeIndex
              // there and the check below skips parsing.
              if (sizeIndex > positionOffset) {
                --sizeIndex;
              } else {
                break;
              }
            }
            // Parsing needs a nonzero last byte after the header; the reader then covers
            // positionOffset through sizeIndex inclusive.
            if (buffer[sizeIndex] != 0 && sizeIndex > positionOffset) {
              BitReader2 bitReader = new BitReader2(buffer, positionOffset, sizeIndex + 1);
              // Each payload needs at least 16 bits for its type and size bytes.
              payloads:
              while (bitReader.canReadBits(16)) {
                int elementPayloadSize = 0;
                int payloadType = 0;
                // Type and size each add 255 per 0xFF byte, plus the first other byte; bytes FF 10
                // give 255 + 16 = 271.
                int pBits = bitReader.readBits(8);
                while (pBits == 255) {
                  payloadType += 255;
                  pBits = bitReader.readBits(8);
                }
                payloadType += pBits;
                int sBits = bitReader.readBits(8);
                while (sBits == 255) {
                  elementPayloadSize += 255;
                  sBits = bitReader.readBits(8);
                }
                elementPayloadSize += sBits;
                // A zero size, or fewer remaining bits than the size value, ends the whole scan.
                if (elementPayloadSize == 0 || !bitReader.canReadBits(elementPayloadSize)) {
                  break;
                }
                if (payloadType == 176) {
                  // Only the values from the last pass of the loop below reach ptlInfo.
                  int profileVersion = bitReader.readUnsignedExpGolomb();
                  boolean eightBitPackedProfile = bitReader.readBit();
                  int profile = eightBitPackedProfile ? bitReader.readUnsignedExpGolomb() : 0;
                  int levelCount = bitReader.readUnsignedExpGolomb();
                  int eightBitShiftProfileId = -1;
                  int profileCompatibilityId = -1;
                  int level = -1;
                  int eightLevel = -1;
                  int eightLevelShiftProfileId = -1;
                  int eightLevelShift = -1;
                  // Runs levelCount + 1 times, matching the count stored in ptlInfo.
                  for (int l = 0; l <= levelCount; l++) {
                    eightBitShiftProfileId = bitReader.readUnsignedExpGolomb();
                    profileCompatibilityId = bitReader.readUnsignedExpGolomb();
                    level = bitReader.readBits(6);
                    // A level of 63 abandons all remaining payloads and leaves ptlInfo null.
                    if (level == 63) {
                      // invalid
                      break payloads;
                    }

                    // Math.max keeps each width at zero or more; level 5 with profileVersion 30
                    // reads 5 + 30 - 31 = 4 bits, and level 0 with profileVersion 32 reads 2.
                    if (level == 0) {
                      eightLevel = bitReader.readBits(Math.max(0, profileVersion - 30));
                    } else {
                      eightLevel = bitReader.readBits(Math.max(0, level + profileVersion - 31));
                    }
                    if (eightBitPackedProfile) {
                      eightLevelShiftProfileId = bitReader.readBits(6);
                      if (eightLevelShiftProfileId == 63) {
                        // invalid
                        break payloads;
                      }

                      // Uses the same width rule as the level, with profile in place of
                      // profileVersion.
                      if (eightLevelShiftProfileId == 0) {
                        eightLevelShift = bitReader.readBits(Math.max(0, profile - 30));
                      } else {
                        eightLevelShift = bitReader.readBits(Math.max(0, eightLevelShiftProfileId + profile - 31));
                      }
                    }
                    // A set flag bit is followed by 10 bits that are skipped.
                    if (bitReader.readBit()) {
                      bitReader.skipBits(10);
                    }
                  }
                  ptlInfo = new HevcPtlInfo(profileVersion, profile, levelCount + 1, eightBitShiftProfileId, profileCompatibilityId, level, eightLevel, eightLevelShiftProfileId, eightLevelShift);
                  // Only the first type-176 payload is used; the scan stops after it.
                  break;
                } else {
                  // Skip other payload types.
                  int payloadBits = elementPayloadSize * 8;
                  // Sizes are counted in bytes, so a size of 3 skips 24 bits.
                  bitReader.skipBits(payloadBits);
                }
              }
            }
            // Becomes 4 when the payload's profileVersion equals that of entry 0 of
            // initializationData, otherwise 5; it stays -1 unless both are present.
            if (ptlInfo != null && initializationData != null) {
              VpsInfo vpsInfo = (VpsInfo) initializationData.entries.get(0);
              if (ptlInfo.profileVersion == vpsInfo.profileVersion) {
                dvProfileCompatibility = 4;
              } else {
                dvProfileCompatibility = 5;
              }
            }
          }

          // Advances output and input together, so the next unit lands directly after this one.
          bufferPosition += nalUnitLength;
          data.skipBytes(nalUnitLength);
        }
      }

      // All NAL units share one buffer, passed as a single-item list, or an empty list when the
      // arrays held none.
      config =
          new HevcConfig(
              csdLength == 0 ? Collections.emptyList() : Collections.singletonList(buffer),
              /* nalLengthSize= */ lengthSizeMinusOne + 1,
              maxNumRefs,
              bitDepthLuma,
              bitDepthChroma,
              chromaFormat,
              cropLeft,
              cropRight,
              cropTop,
              cropBottom,
              height,
              width,
              dvProfileCompatibility,
              pixelWidthHeightRatio,
              maxNumReorderPics,
              codecs,
              initializationData);
    } catch (ArrayIndexOutOfBoundsException e) {
      // Out-of-range indexing anywhere in the parse is reported as an unsupported-content
      // ContentParseException.
      throw ContentParseException.createUnsupported(
          "Error parsing" + ((!isLayered) ? "HEVC config" : "L-HEVC config"), e);
    }
    return config;
  }
}
