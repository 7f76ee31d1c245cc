package unnamed;

import androidx.annotation.Nullable;
import java.io.IOException;

/**
 * Inspects the top level atoms of an mp4 input.
 */
public final class Mp4BoxParser {

    public static final int[] KNOWN_VALUES = {
            0x69736f6d, 0x69736f32, 0x69736f33, 0x69736f34, 0x69736f35, 0x69736f36, 0x69736f39, // isom, iso2-iso6, iso9
            0x61766331, 0x68766331, 0x68657631, 0x61763031, 0x6d703431, 0x6d703432, // avc1, hvc1, hev1, av01, mp41, mp42
            0x33673261, 0x33673262, 0x33677236, 0x33677336, 0x33676536, 0x33676736, // 3g2a, 3g2b, 3gr6, 3gs6, 3ge6, 3gg6
            0x4d345620, 0x4d344120, 0x66347620, 0x6b646469, 0x4d345650, 0x71742020, // "M4V ", "M4A ", "f4v ", kddi, M4VP, "qt  "
            0x4d534e56, 0x64627931, 0x69736d6c, 0x70696666 // MSNV, dby1, isml, piff
    };

    @Nullable
    public static BoxParseResult parse(ExtractorInput3 extractorInput) throws IOException {
        return parseInternal(extractorInput, true, false);
    }

    @Nullable
    public static BoxParseResult parseWithCheck(ExtractorInput3 extractorInput,
                                                boolean checkForFragmentation) throws IOException {
        return parseInternal(extractorInput, false, checkForFragmentation);
    }

    @Nullable
    public static BoxParseResult parseInternal(
            ExtractorInput3 extractorInput,
            boolean checkRange,
            boolean checkForFragmentation) throws IOException {
        boolean isMp4 = false;
        boolean isFragmented = false;

        long stableInputLength = extractorInput.getLength();

        // Search at most 4096 bytes, or less if the input is known to be shorter.
        long searchLength = stableInputLength != -1L && stableInputLength <= 4096L ? stableInputLength : 4096L;
        int maximumAtomSize = (int) searchLength;

        ParsableByteArray atomData = new ParsableByteArray(64);
        int totalBytesRead = 0;
        while (totalBytesRead < maximumAtomSize) {
            // Read the atom size and type.
            atomData.reset(8);
            if (!extractorInput.peekFullyOrEnd(atomData.getData(), 0, 8, true)) {
                break;
            }
            long atomSize = atomData.readUnsignedInt();
            int atomType = atomData.readInt();

            int headerSize;
            if (atomSize == 1L) {
                // The extended atom size is stored in bytes [8..15].
                extractorInput.peekFully(atomData.getData(), 8, 8);
                headerSize = 16;
                atomData.setLimit(16);
                atomSize = atomData.readUnsignedLongToLong();
            } else {
                if (atomSize == 0L) {
                    // The atom extends to the end of the input stream.
                    long end = extractorInput.getLength();
                    if (end != -1L) {
                        atomSize = end - extractorInput.getPosition() + 8L;
                    }
                }
                headerSize = 8;
            }

            if (atomSize < headerSize) {
                // An undersized "free" atom with a short header is read as an empty atom; any other
                // undersized atom ends the processing.
                if (atomType == 1718773093 && headerSize == 8) {
                    atomSize = 8L;
                } else {
                    return new UnhandledAtom(atomType, atomSize, headerSize);
                }
            }
            totalBytesRead += headerSize;

            if (atomType == 1836019574) { // moov
                // Also search the children of the moov atom, but not past the end of the input.
                maximumAtomSize += (int) atomSize;
                if (stableInputLength != -1L && maximumAtomSize > stableInputLength) {
                    maximumAtomSize = (int) stableInputLength;
                }
                continue;
            }

            // The children of trak, mdia and minf atoms are read as the next atoms.
            if (atomType != 1953653099 && atomType != 1835297121 && atomType != 1835626086) {
                if (atomType == 1836019558 || atomType == 1836475768) { // moof, mvex
                    isFragmented = true;
                    break;
                }
                isMp4 |= (atomType == 1835295092); // mdat
                if (atomType == 1937007212 && atomSize > 1000000L) { // stbl
                    break;
                }
                if (totalBytesRead + atomSize - headerSize >= maximumAtomSize) {
                    break;
                }
                int atomSizeAdjustedForHeader = (int) (atomSize - headerSize);
                totalBytesRead += atomSizeAdjustedForHeader;
                if (atomType == 1718909296) { // ftyp
                    if (atomSizeAdjustedForHeader < 8) {
                        return new UnhandledAtom(1718909296, atomSizeAdjustedForHeader, 8);
                    }
                    atomData.reset(atomSizeAdjustedForHeader);
                    extractorInput.peekFully(atomData.getData(), 0, atomSizeAdjustedForHeader);
                    int majorBrand = atomData.readInt();
                    isMp4 |= isSupportedType(majorBrand, checkForFragmentation);
                    atomData.skipBytes(4);
                    int compatibleBrandCount = atomData.bytesLeft() / 4;
                    int[] compatibleBrands = null;
                    if (!isMp4 && compatibleBrandCount > 0) {
                        compatibleBrands = new int[compatibleBrandCount];
                        for (int i = 0; i < compatibleBrandCount; i++) {
                            compatibleBrands[i] = atomData.readInt();
                            if (isSupportedType(compatibleBrands[i], checkForFragmentation)) {
                                isMp4 = true;
                                break;
                            }
                        }
                    }
                    if (!isMp4) {
                        return new UnsupportedBrands(majorBrand, compatibleBrands);
                    }
                } else if (atomSizeAdjustedForHeader != 0) {
                    extractorInput.skipPeek(atomSizeAdjustedForHeader);
                }
            }
        }

        if (!isMp4)
            return NoMetadata.INSTANCE;

        if (checkRange != isFragmented)
            if (isFragmented)
                return FragmentationFlag.ON;
            else
                return FragmentationFlag.OFF;
        return null;
    }

    public static boolean isSupportedType(final int majorBrand, boolean checkRange) {
        if (majorBrand >>> 8 == 0x336770) return true; // "3gp" prefix
        if (majorBrand == 1751476579) { // heic
            if (checkRange)
                return true;
        }

        for (int i = 0; i < 29; i++) if (KNOWN_VALUES[i] == majorBrand) return true;
        return false;

    }

}
