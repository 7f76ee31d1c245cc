/*
 * Splits the stream into samples. write passes every incoming byte straight to trackOutput, scans
 * for start codes, and reports sample boundaries afterwards as time, flag, size and
 * trailing-offset calls. Until the format is written, bytes also collect in sequenceHeaderBuffer,
 * and the completed header yields the format and the frame duration. With an auxReader, user-data
 * chunks are collected, unescaped and handed to it with the current frame time. apply must run
 * before write or setEnabled, because both require trackOutput. onEvent supplies the time for the
 * next frame, and flush resets the byte count and the timing.
 */
package unnamed;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;
import androidx.annotation.Nullable;

/**
 * Читает элементарный поток MPEG-2 видео и выдаёт из него сэмплы.
 */
public final class Mpeg2VideoReader implements SyncListener {
    /**
     * Frames per second, indexed by the header's 4-bit rate code minus one. Code 1 gives
     * 24000/1001 ≈ 23.976 and code 3 gives 25; codes 0 and 9 to 15 fall outside the table and
     * leave the duration at 0.
     */
    public static final double[] FRAME_RATES = {
        (24 * 1000.0) / 1001, 24, 25,
        (30 * 1000.0) / 1001, 30, 50,
        (60 * 1000.0) / 1001, 60
    };

    public final StartCodeParser sequenceHeaderBuffer;
    /**
     * Start-code search state carried from one write call to the next and cleared in flush.
     */
    public final boolean[] prefixFlags;
    @Nullable
    public final AuxDataReader auxReader;
    @Nullable
    public final ByteAccumulator userDataReader;
    @Nullable
    public final ParsableByteArray userDataBuffer;
    /**
     * Passed to the format as its container MIME type.
     */
    public final String language;

    public String formatId;
    public TrackOutput trackOutput;
    /**
     * Microseconds per frame, taken from the sequence header and added to frameTimeUs when a frame
     * has no PES time.
     */
    public long frameDurationUs;

    /**
     * Time of the frame being collected. It stays -Long.MAX_VALUE until a time is known, and while
     * it does write emits no samples.
     */
    public long frameTimeUs;
    public boolean frameStarted;
    public boolean formatWritten;
    /**
     * Set by start code 184 inside the current frame, reported as status 1 on that frame's sample,
     * and cleared when the next frame starts.
     */
    public boolean hasGroupOfPictures;

    /**
     * Bytes passed to trackOutput since the last flush; sample sizes are differences of this
     * count.
     */
    public long totalBytes;
    /**
     * Value of totalBytes at which the current frame begins.
     */
    public long previousFrameEnd;
    /**
     * True when the last frame delimiter was 0 rather than 179; only then does the next delimiter
     * close a sample.
     */
    public boolean lastWasPicture;
    public long pendingTimestamp;

    public Mpeg2VideoReader(@Nullable AuxDataReader auxReader, String language) {
        this.auxReader = auxReader;
        this.language = language;
        prefixFlags = new boolean[4];
        sequenceHeaderBuffer = new StartCodeParser(128);
        // User-data collection exists only with an auxReader, and every use of these two fields
        // sits under a null check on userDataReader.
        if (auxReader != null) {
            userDataReader = new ByteAccumulator(178, 128);
            userDataBuffer = new ParsableByteArray();
        } else {
            userDataReader = null;
            userDataBuffer = null;
        }

        pendingTimestamp = -Long.MAX_VALUE;
        frameTimeUs = -Long.MAX_VALUE;
    }

    @Override
    public final void flush() {
        // formatWritten, frameDurationUs, lastWasPicture and hasGroupOfPictures survive a flush,
        // so the sequence header is not parsed again.
        NalUnitUtil.OooOO0(prefixFlags);
        sequenceHeaderBuffer.reset();
        if (userDataReader != null) {
            userDataReader.reset();
        }
        totalBytes = 0;
        frameStarted = false;
        this.pendingTimestamp = -Long.MAX_VALUE;
        this.frameTimeUs = -Long.MAX_VALUE;
    }

    @Override
    public final void apply(
            ChannelSource channel, TrackIdSource input) {
        // input is advanced first, and only then are the format id and the track id read from it.
        // auxReader gets the same channel and input to open its own tracks.
        input.advance();
        formatId = input.getFormatId();
        trackOutput = channel.openChannel(input.getTrackId(), 2);

        if (auxReader != null) {
            auxReader.createTracks(channel, input);
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // Throws NullPointerException if apply has not run yet.
        Objects.requireNonNull(trackOutput);

        // Emits the frame in progress with every byte since previousFrameEnd and no trailing
        // offset; for example, previousFrameEnd 1000 and totalBytes 1800 give size 800.
        if (enabled) {
            int status = hasGroupOfPictures ? 1 : 0;
            int size = (int) (totalBytes - previousFrameEnd);
            trackOutput.OooO0Oo(frameTimeUs, status, size, 0, null);
        }
    }

    @Override
    public final void write(ParsableByteArray data) {
        Objects.requireNonNull(trackOutput);

        // offset, limit and the array are captured before trackOutput takes the bytes, and the
        // scan below uses these values rather than the later state of data.
        int offset = data.Oooo000();
        int limit = data.OooOooO();
        byte[] dataArray = data.Oooo00o();

        // Учитываем все поступившие байты и сразу передаём их в выход.
        totalBytes += data.OooOoo();
        trackOutput.OooO0OO(data, data.OooOoo());

        while (true) {
            // A result equal to limit ends the loop; any other result is a start-code position.
            int startCodeOffset = NalUnitUtil.OooO(dataArray, offset, limit, prefixFlags);

            if (startCodeOffset == limit) {
                break;
            }
            // Значение начального кода лежит через 3 байта после его позиции.
            int startCodeValue = data.Oooo00o()[startCodeOffset + 3] & 0xFF;

            // Bytes between the scan position and the start code. A positive gap is appended to
            // the buffers; a negative one is passed as a count to onStartCode and finishChunk
            // instead.
            int bytesWrittenPastPosition = startCodeOffset - offset;
            if (!formatWritten) {
                if (bytesWrittenPastPosition > 0) {
                    sequenceHeaderBuffer.appendData(dataArray, offset, startCodeOffset);
                }

                int bytesToSearch = 0;
                if (bytesWrittenPastPosition < 0) {
                    bytesToSearch = -bytesWrittenPastPosition;
                }

                // This succeeds at most once, because formatWritten then closes the branch.
                if (sequenceHeaderBuffer.onStartCode(startCodeValue, bytesToSearch)) {
                    // Заголовок последовательности собран: выводим формат и длительность кадра.
                    Objects.requireNonNull(formatId);
                    Pair<Event4, Long> sampleFormat =
                        parsesSampleHeader(
                            formatId, language, sequenceHeaderBuffer);

                    trackOutput.OooO0o0(sampleFormat.first);
                    this.frameDurationUs = sampleFormat.second;
                    formatWritten = true;
                }
            }

            if (userDataReader != null) {
                int bytesToReaderStart = 0;
                if (bytesWrittenPastPosition > 0) {
                    userDataReader.append(dataArray, offset, startCodeOffset);
                } else {
                    bytesToReaderStart = -bytesWrittenPastPosition;
                }
                // A finished chunk is unescaped up to writePosition, loaded into userDataBuffer at
                // the returned length, and given to auxReader with the current frameTimeUs.
                if (userDataReader.finishChunk(bytesToReaderStart)) {
                    // Снимаем экранирование и передаём пользовательские данные дальше.
                    int unescapedLength = NalUnitUtil.OooO00o(
                        userDataReader.buffer, userDataReader.writePosition);
                    userDataBuffer.OooOoOO(userDataReader.buffer, unescapedLength);
                    auxReader.consume(frameTimeUs, userDataBuffer);
                }
                // Only start code 178 opens a chunk, the same value given to the reader's
                // constructor.
                if (startCodeValue == 178) {
                    // Начинаем новый блок, только если перед значением стоит байт 0x01 начального кода.
                    if (data.Oooo00o()[startCodeOffset + 2] == 0x01) {
                        userDataReader.beginChunk(178);
                    }
                }
            }

            // 184 only flags the frame, 0 and 179 delimit frames, and other values change no frame
            // state.
            if (startCodeValue == 184) {
                hasGroupOfPictures = true;
            } else if (startCodeValue == 0 ||
                startCodeValue == 179) {
                // Начало следующей картинки или конец последовательности завершает текущий кадр.
                int bytesPastThis = limit - startCodeOffset;

                // bytesPastThis is already counted in totalBytes but belongs to the next frame, so
                // it is subtracted from the size and passed as the trailing offset. Example:
                // previousFrameEnd 1000, totalBytes 5000, startCodeOffset 700 and limit 1000 give
                // bytesPastThis 300 and size 3700.
                if (lastWasPicture && formatWritten) {
                    if (frameTimeUs != -Long.MAX_VALUE) {
                        int status = hasGroupOfPictures ? 1 : 0;
                        int size = (int) (totalBytes - previousFrameEnd)
                            - bytesPastThis;
                        trackOutput.OooO0Oo(frameTimeUs, status, size, bytesPastThis,
                            null);
                    }
                }

                // A frame starts at the first delimiter after flush or after a picture, at
                // totalBytes - bytesPastThis, which is 4700 in the example above.
                if (!frameStarted || lastWasPicture) {
                    previousFrameEnd = totalBytes - bytesPastThis;
                    if (this.pendingTimestamp != -Long.MAX_VALUE) {
                        // Есть метка времени из PES — берём её.
                        this.frameTimeUs = this.pendingTimestamp;
                    } else if (this.frameTimeUs != -Long.MAX_VALUE) {
                        // Иначе сдвигаем время на длительность кадра.
                        this.frameTimeUs += frameDurationUs;
                    }
                    hasGroupOfPictures = false;
                    // The incoming time is used for one frame only; the frames after it advance by
                    // frameDurationUs.
                    this.pendingTimestamp = -Long.MAX_VALUE;
                    frameStarted = true;
                }
                // After a 179, the next 0 neither closes a sample nor starts a frame, so a 179 and
                // the picture after it share one sample.
                lastWasPicture = startCodeValue == 0;
            }
            // Resumes at the value byte, three past the found position.
            offset = startCodeOffset + 3;
        }

        // Bytes after the last start code are kept for the next call. The header buffer stops
        // receiving them once the format is written.
        if (!formatWritten) {
            sequenceHeaderBuffer.appendData(dataArray, offset, limit);
        }

        if (userDataReader != null) {
            userDataReader.append(dataArray, offset, limit);
        }
    }

    @Override
    public final void onEvent(long pesTimeUs,
                              int flags) {
        // flags is ignored. The time waits in pendingTimestamp until the next frame starts.
        this.pendingTimestamp = pesTimeUs;
    }

    private static Pair<Event4, Long>
        parsesSampleHeader(
        String formatId,
        String containerMimeType,
        StartCodeParser startCodeParser) {
        // Размер изображения из заголовка последовательности.
        byte[] sequenceHeader =
            Arrays.copyOf(startCodeParser.buffer, startCodeParser.remainingBytes);
        // 12 bits each: bytes 4 to 6 of 0x2D, 0x02, 0x40 give width 0x2D0 = 720 and height 0x240 =
        // 576.
        int width = ((sequenceHeader[4] & 0xff) << 4) | ((sequenceHeader[5] & 0xf0) >> 4);
        int height = ((sequenceHeader[5] & 0x0f) << 8) | (sequenceHeader[6] & 0xff);
        // Соотношение сторон пикселя.
        float pixelWidthHeightRatio = 1;
        // Only codes 2, 3 and 4 change the ratio; any other code keeps 1. Code 2 at 720x576 gives
        // 2304 / 2160 ≈ 1.067.
        int aspectRatioCode = (sequenceHeader[7] & 0xF0) >> 4;
        switch (aspectRatioCode) {
            case 0x02 -> pixelWidthHeightRatio = (height * 4f) / (width * 3f);
            case 0x03 -> pixelWidthHeightRatio = (height * 16f) / (width * 9f);
            case 0x04 -> pixelWidthHeightRatio = (height * 121f) / (width * 100f);
        }

        CodecFormatBuilder builder = new CodecFormatBuilder();
        builder.setId(formatId);
        builder.setContainerMimeType(containerMimeType);
        builder.setSampleMimeType("video/mpeg2");
        builder.setWidth(width);
        builder.setHeight(height);
        builder.setPixelWidthHeightRatio(pixelWidthHeightRatio);
        // The whole copied header becomes the format's initialization data.
        builder.setInitializationData(Collections.singletonList(sequenceHeader));
        Event4 format = builder.build();

        // A high nibble of 0 gives index -1 and skips the block, so the duration stays 0.
        int frameRateCodeIndex = (sequenceHeader[7] & 0x0F) - 1;
        long frameDurationUs = 0;
        if (frameRateCodeIndex >= 0 && frameRateCodeIndex < FRAME_RATES.length) {
            double frameRate = FRAME_RATES[frameRateCodeIndex];
            // Поправка частоты кадров из расширения заголовка.
            int limit = startCodeParser.savedRemaining + 9;
            // The rate is scaled by (byteValue + 1) / (N + 1); for example, byteValue 1 and N 0
            // double 25 to 50. When the two are equal the factor would be 1, so the multiply is
            // skipped.
            int byteValue = (sequenceHeader[limit] & 0x60) >> 5;
            int frameRateExtensionN = sequenceHeader[limit] & 0x1F;
            if (byteValue != frameRateExtensionN) {
                frameRate *= (byteValue + 1.0) / (frameRateExtensionN + 1);
            }
            // Truncates to whole microseconds: 25 fps gives 40000, and 50 fps gives 20000.
            frameDurationUs = (long)(1000000 / frameRate);
        }

        return Pair.create(format, frameDurationUs);
    }
}
