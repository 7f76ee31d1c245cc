/*
 * Decodes Blu-ray PGS subtitle samples into bitmap cues. decodeBytes loads a sample, inflates it
 * if it starts with a zlib header byte, then calls parseSegment until too few bytes remain.
 * parseSegment dispatches each segment to PgsState, which accumulates palette, RLE object data and
 * frame geometry across segments. A Cue is built only when an end segment arrives, after which the
 * state is reset.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.Inflater;

/**
 * A {@link AudioDecoder} for Blu-ray PGS subtitles.
 */
public final class PgsDecoder extends AudioDecoder {
    public static final int SEGMENT_END = 128;
    public static final int SEGMENT_PALETTE_DEFINITION = 0x14;
    public static final int SEGMENT_OBJECT_DATA = 0x15;
    public static final int SEGMENT_OBJECT_DATA_TAIL = 0x16;
    public static final byte ZLIB_HEADER_BYTE = 0x78;

    public final ParsableByteArray2 inputBuffer;
    public final ParsableByteArray2 outputBuffer;
    public final PgsState segmentState;

    public Inflater inflater;

    public PgsDecoder() {
        super("PgsDecoder");
        inputBuffer = new ParsableByteArray2();
        outputBuffer = new ParsableByteArray2();
        segmentState = new PgsState();
    }

    /**
     * Reads a 3-byte header (1-byte type, 2-byte length) and returns a Cue only for an end
     * segment, otherwise null.
     */
    public static Cue parseSegment(ParsableByteArray2 buffer, PgsState segmentState) {
        int limit = buffer.limit();
        int segmentType = buffer.readUnsignedByte();
        int segmentLength = buffer.readUnsignedShort();

        int position = buffer.getPosition() + segmentLength;
        // A segment claiming more bytes than remain moves the position to the limit, so the
        // caller's loop sees fewer than 3 bytes and stops.
        if (position > limit) {
            buffer.setPosition(limit);
            return null;
        }

        switch (segmentType) {
            case SEGMENT_PALETTE_DEFINITION:
                PgsState.readPalette(segmentState, buffer, segmentLength);
                break;
            case SEGMENT_OBJECT_DATA:
                PgsState.readObjectData(segmentState, buffer, segmentLength);
                break;
            case SEGMENT_OBJECT_DATA_TAIL:
                PgsState.readPresentationComposition(segmentState, buffer, segmentLength);
                break;
            case SEGMENT_END:
                Cue cue = segmentState.buildBitmap();
                segmentState.reset();
                buffer.setPosition(position);
                return cue;
            default:
                break;
        }

        // Position is set to the segment end whatever the handler consumed, so handlers that
        // return early on short lengths don't desync the stream.
        buffer.setPosition(position);
        return null;
    }

    @Override
    public TrackSource decodeBytes(
            byte[] data, int size, boolean reset) throws ParserException {
        inputBuffer.setData(data, size);
        inflateIfCompressed(inputBuffer);

        // Clears leftovers from the previous sample so each call decodes independently.
        segmentState.reset();

        List<Cue> cues = new ArrayList<>();
        // Three bytes are the minimum segment header; fewer means no further segment can be read.
        while (inputBuffer.bytesLeft() >= 3) {
            Cue currentCue;
            if ((currentCue = parseSegment(inputBuffer, segmentState)) != null) {
                cues.add(currentCue);
            }
        }
        return new StaticCues(Collections.unmodifiableList(cues));
    }

    /**
     * Inflates the bytes contained within {@code buffer} in-place if it contains a zlib header.
     * <p>
     * Does nothing if no zlib header is found.
     */
    public final void inflateIfCompressed(ParsableByteArray2 buffer) {
        if (buffer.bytesLeft() > 0 && buffer.peekUnsignedByte() == ZLIB_HEADER_BYTE) {
            if (inflater == null) {
                inflater = new Inflater();
            }
            // On success the input buffer is repointed at the inflated bytes; otherwise it keeps
            // the original data.
            if (AndroidVersion2.inflate(buffer, outputBuffer, inflater)) {
                buffer.setData(outputBuffer.data, outputBuffer.limit());
            }
        }
    }

    /**
     * Accumulator for one display set: the palette read fills colors and sets bitmapReady, the
     * object read copies RLE bytes into rleBuffer across fragments, and the presentation read
     * records frame size and position.
     */
    public static final class PgsState {

        public final ParsableByteArray2 rleBuffer;
        public final int[] colors;

        public int frameWidth;
        public int frameHeight;
        public int positionX;
        public int positionY;
        public int width;
        public int height;
        public boolean bitmapReady;


        public PgsState() {
            rleBuffer = new ParsableByteArray2();
            // One ARGB entry per possible palette index byte; unset entries stay 0, which is fully
            // transparent.
            colors = new int[256];
        }

        public static void readPalette(PgsState state, ParsableByteArray2 buffer, int paletteLength) {
            state.readPaletteSegment(buffer, paletteLength);
        }

        public static void readObjectData(PgsState state, ParsableByteArray2 buffer, int objectLength) {
            state.readObjectSegment(buffer, objectLength);
        }

        public static void readPresentationComposition(PgsState state, ParsableByteArray2 buffer, int alphaChannelType) {
            state.readPresentationSegment(buffer, alphaChannelType);
        }

        /**
         * Returns null unless frame and object sizes are nonzero, a palette was read and the RLE
         * buffer was filled exactly to its limit, so partially received objects produce no cue.
         */
        public Cue buildBitmap() {
            if (frameWidth == 0
                    || frameHeight == 0
                    || width == 0
                    || height == 0
                    || rleBuffer.limit() == 0
                    || rleBuffer.getPosition() != rleBuffer.limit()
                    || !bitmapReady) {
                return null;
            }

            rleBuffer.setPosition(0);
            int[] pixels = new int[width * height];
            int pixelTint = 0;
            int pixelIndex = 0;
            while (pixelIndex < pixels.length) {
                int bits = rleBuffer.readUnsignedByte();
                if (bits != 0) {
                    pixelTint = colors[bits];
                    pixels[pixelIndex++] = pixelTint;
                } else {
                    bits = rleBuffer.readUnsignedByte();
                    if (bits != 0) {
                        // After a 0x00 escape the flag byte gives the run: bit 0x40 selects a
                        // 14-bit length using the next byte, bit 0x80 means a palette index byte
                        // follows, else color 0; e.g. 00 83 07 paints 3 pixels of colors[7], and
                        // 00 45 10 paints 0x510 = 1296 pixels of 0.
                        int runLength = (bits & 0x40) == 0 ? (bits & 0x3F) : ((bits & 0x3F) << 8) | rleBuffer.readUnsignedByte();
                        pixelTint = (bits & 0x80) == 0 ? 0 : colors[rleBuffer.readUnsignedByte()];
                        // Runs are clipped at the array end so a long length cannot overflow the
                        // pixel array.
                        int runEnd = Math.min(pixelIndex + runLength, pixels.length);
                        Arrays.fill(pixels, pixelIndex, runEnd, pixelTint);
                        pixelIndex = runEnd;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);

            // Position and size are fractions of the frame, e.g. positionX 480 over a 1920 frame
            // gives 0.25.
            return new Cue(bitmap,
                    (float) positionX / frameWidth, 0,
                    (float) positionY / frameHeight, 0,
                    (float) width / frameWidth,
                    (float) height / frameHeight);
        }

        public final void readPresentationSegment(ParsableByteArray2 buffer, int segmentLength) {
            // 19 bytes cover the fields read below: two shorts, 11 skipped bytes, then two more
            // shorts.
            if (segmentLength < 19) {
                return;
            }

            this.frameWidth = buffer.readUnsignedShort();
            this.frameHeight = buffer.readUnsignedShort();
            buffer.skipBytes(11);
            this.positionX = buffer.readUnsignedShort();
            this.positionY = buffer.readUnsignedShort();
        }

        public final void readObjectSegment(ParsableByteArray2 buffer, int segmentLength) {
            if (segmentLength < 4) {
                return;
            }
            buffer.skipBytes(3);
            // After 3 skipped bytes, the flag byte's 0x80 bit marks the first fragment, which
            // carries the size header.
            boolean isReadingFirstFragment = (buffer.readUnsignedByte() & 0x80) != 0;
            segmentLength -= 4;

            if (isReadingFirstFragment) {
                if (segmentLength < 7) {
                    return;
                }

                int dataLength = buffer.readUnsignedInt24();
                if (dataLength < 4) {
                    return;
                }

                this.width = buffer.readUnsignedShort();
                this.height = buffer.readUnsignedShort();
                // The 24-bit data length includes the width and height shorts, so 4 is subtracted
                // to get the RLE byte count; e.g. 1004 leaves 1000.
                this.rleBuffer.setLimit(dataLength - 4);
                segmentLength -= 7;
            }

            int position = rleBuffer.getPosition();
            int limit = rleBuffer.limit();
            if (position >= limit || segmentLength <= 0) {
                return;
            }

            // Copies only what fits in the remaining RLE space, so later fragments append at the
            // current position until it reaches the limit.
            int size = Math.min(segmentLength, limit - position);
            buffer.readBytes(rleBuffer.data, position, size);
            rleBuffer.setPosition(position + size);
        }

        public final void readPaletteSegment(ParsableByteArray2 buffer, int segmentLength) {
            // Valid lengths are 2 header bytes plus 5 bytes per entry; e.g. 12 gives 12 % 5 = 2
            // and 12 / 5 = 2 entries.
            if (segmentLength % 5 != 2) {
                return;
            }
            buffer.skipBytes(2);
            Arrays.fill(colors, 0);
            int entryCount = segmentLength / 5;
            for (int i = 0; i < entryCount; i++) {
                int index = buffer.readUnsignedByte();
                int y = buffer.readUnsignedByte();
                int cr = buffer.readUnsignedByte();
                int cb = buffer.readUnsignedByte();
                int alpha = buffer.readUnsignedByte();
                // Converts Y, Cr, Cb to RGB with the standard full-range coefficients, clamping
                // each channel to 0..255; neutral chroma (cr = cb = 128) gives r = g = b = y.
                double r = y + (1.402 * (cr - 128));
                double g = y - (0.34414 * (cb - 128)) - (0.71414 * (cr - 128));
                double b = y + (1.772 * (cb - 128));
                colors[index] =
                        (AndroidVersion2.clamp((int) r, 0, 255) << 16)
                                | (alpha << 24)
                                | (AndroidVersion2.clamp((int) g, 0, 255) << 8)
                                | AndroidVersion2.clamp((int) b, 0, 255);
            }
            bitmapReady = true;
        }

        public void reset() {
            frameWidth = 0;
            frameHeight = 0;
            positionX = 0;
            positionY = 0;
            width = 0;
            height = 0;
            // A zero limit makes buildBitmap reject the state until a new first fragment sets it.
            rleBuffer.setLimit(0);
            bitmapReady = false;
        }
    }
}
