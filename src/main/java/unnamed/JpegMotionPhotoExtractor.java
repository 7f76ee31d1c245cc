package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import androidx.annotation.Nullable;

public final class JpegMotionPhotoExtractor implements MediaTrackSource {
  private static final int STATE_READING_MARKER = 0;
  private static final int STATE_READ_MARKER_SIZE = 1;
  private static final int STATE_SKIPPING_SEGMENT = 2;
  private static final int STATE_READING_MP4 = 4;
  private static final int STATE_READING_EMBEDDED_MP4 = 5;
  private static final int STATE_NO_MP4 = 6;

  private static final int RESULT_CONTINUE = 0;
  private static final int RESULT_SEEK = 1;
  private static final int RESULT_END_OF_INPUT = -1;

  private static final int MARKER_SIZE = 2;
  private static final int JPEG_START_MARKER = 0xFFD8;
  private static final int START_OF_SCAN_MARKER = 0xFFDA;
  private static final int XMP_APP1_MARKER = 0xFFE1;
  private static final int EXIF_APP1_MARKER = 0xFFE1;

  public final ParsableByteArray scratch;

  public ChannelSource output;
  public int state;
  @Nullable public ElementaryExtractor mp4Extractor;

  public int marker;
  public int segmentLength;

  public long mp4Offset = -1;
  @Nullable public TimeSpan motionPhotoMetadata;

  public ExtractorInput2 lastInput;
  public OffsetExtractorInput wrappedInput;

  /** Creates an instance. */
  public JpegMotionPhotoExtractor() {
    scratch = new ParsableByteArray(2);
  }

  @Override
  public final void release() {
    // Do nothing.
  }

  @Override
  public final boolean advance(ExtractorInput2 input) throws IOException {
    int nextInt = readMarker(input);
    if (nextInt != JPEG_START_MARKER) {
      return false;
    }
    marker = readMarker(input);
    while (marker != START_OF_SCAN_MARKER) {
      int segmentLength = readSegmentLength(input);
      if (segmentLength < 0) {
        return false;
      }
      if (marker == EXIF_APP1_MARKER) {
        scratch.reset(segmentLength);
        input.peekFullyOrEnd(scratch.getData(), 0, segmentLength, false);
        String identifier = scratch.readDelimitedString('\u0000');
        if (Objects.equals(identifier, "")) {
          identifier = scratch.readDelimitedString('\u0000');
          if (XmpUtil.isXmpHeader(identifier)) {
            return true;
          }
        }
      }
      else {
        input.advancePeekPosition(segmentLength, false);
      }
      marker = readMarker(input);
    }
    return false;
  }

  @Override
  public final void setListener(ChannelSource output) {
    this.output = output;
  }

  @Override
  public final int readData(ExtractorInput2 input, TimestampHolder2 timestampHolder)
      throws IOException {
    switch (state) {
      case STATE_READING_MARKER:
        scratch.reset(MARKER_SIZE);
        input.readFully(scratch.getData(), 0, MARKER_SIZE);
        marker = scratch.readUnsignedShort();
        if (marker == START_OF_SCAN_MARKER) {
          if (mp4Offset != -1) {
            state = STATE_READING_MP4;
          }
          else {
            initOutputForEmpty();
          }
        }
        else if ((marker < 0xFFD0 || marker > 0xFFD9) && marker != 0xFF01) {
          state = STATE_READ_MARKER_SIZE;
        }
        return RESULT_CONTINUE;
      case STATE_READ_MARKER_SIZE:
        segmentLength = readSegmentLength(input);
        input.skipFully(MARKER_SIZE);
        state = STATE_SKIPPING_SEGMENT;
        return RESULT_CONTINUE;
      case STATE_SKIPPING_SEGMENT:
        if (marker == XMP_APP1_MARKER) {
          ParsableByteArray contents = new ParsableByteArray(segmentLength);
          input.readFully(contents.getData(), 0, segmentLength);
          if (motionPhotoMetadata == null && "".equals(contents.readDelimitedString('\u0000'))) {
            String xmpString = contents.readDelimitedString('\u0000');
            if (xmpString != null) {
              motionPhotoMetadata = getMotionPhotoMetadata(xmpString, input.getLength());
              if (motionPhotoMetadata != null) {
                mp4Offset = motionPhotoMetadata.videoOffset;
              }
            }
          }
        }
        else {
          input.skipFully(segmentLength);
        }
        state = STATE_READING_MARKER;
        return RESULT_CONTINUE;
      case STATE_READING_MP4:
        if (input.getPeekPosition() == mp4Offset) {
          if (!input.peekFullyOrEnd(scratch.getData(), 0, 1, true)) {
            initOutputForEmpty();
          }
          else {
            input.resetPeekPosition();
            if (mp4Extractor == null) {
              mp4Extractor = new ElementaryExtractor(ExtractorFactory.FACTORY, 8);
            }
            wrappedInput = new OffsetExtractorInput(input, mp4Offset);
            if (mp4Extractor.sniff(wrappedInput)) {
              mp4Extractor.init(new OffsetInput(mp4Offset, Objects.requireNonNull(output)));
              TimeSpan metadata = Objects.requireNonNull(motionPhotoMetadata);
              TrackOutput timelyTrackOutput = Objects.requireNonNull(output).openChannel(1024, 4);
              RequestBuilder16 builder = new RequestBuilder16();
              builder.setEncodedBody("image/jpeg");
              builder.setDescriptor(new Metadata2(-9223372036854775807L, metadata));
              timelyTrackOutput.format(builder.build());
              state = STATE_READING_EMBEDDED_MP4;
            }
            else {
              initOutputForEmpty();
            }
          }
          return RESULT_CONTINUE;
        }
        timestampHolder.timestamp = mp4Offset;
        return RESULT_SEEK;
      case STATE_READING_EMBEDDED_MP4:
        if (wrappedInput == null || input != lastInput) {
          lastInput = input;
          wrappedInput = new OffsetExtractorInput(input, mp4Offset);
        }
        Objects.requireNonNull(mp4Extractor);
        int result = mp4Extractor.read(wrappedInput, timestampHolder);
        if (result == RESULT_SEEK) {
          timestampHolder.timestamp += mp4Offset;
        }
        return result;
      case STATE_NO_MP4:
        return RESULT_END_OF_INPUT;
      default:
        throw new IllegalStateException();
    }
  }

  @Override
  public final void seek(long position, long timeUs) {
    if (position == 0) {
      state = STATE_READING_MARKER;
      mp4Extractor = null;
    }
    else if (state == STATE_READING_EMBEDDED_MP4) {
      Objects.requireNonNull(mp4Extractor).seek(position, timeUs);
    }
  }

  public final void initOutputForEmpty() {
    Objects.requireNonNull(output).close();
    output.setListener(new UnseekableSeekMap(-9223372036854775807L));
    state = STATE_NO_MP4;
  }

  private static TimeSpan getMotionPhotoMetadata(String xmpString, long streamLength) {
    if (streamLength == -1) {
      return null;
    }
    XmpMetadata metadata = XmpUtil.parse(xmpString);
    if (metadata == null || metadata.containers.size() < 2) {
      return null;
    }

    List<SceneRange> containerItems = metadata.containers;

    long imageStartInclusive = -1;
    long imageEndExclusive = -1;
    long videoStartInclusive = -1;
    long videoEndExclusive = -1;

    long nextItemStartInclusive = streamLength;

    for (int i = containerItems.size() - 1; i >= 0; i--) {
      SceneRange containerItem = containerItems.get(i);
      String currentMimeType = containerItem.name;
      boolean isVideo =
          currentMimeType.equals("video/mp4") || currentMimeType.equals("video/quicktime");

      // Items are laid out from the end of the stream, so offsets are computed backwards.
      if (i == 0) {
        nextItemStartInclusive -= containerItem.padding;
      }
      long currentItemStartInclusive =
          i == 0 ? 0 : (nextItemStartInclusive - containerItem.startTime);
      long currentItemEndExclusive = nextItemStartInclusive;

      if (isVideo && currentItemStartInclusive != currentItemEndExclusive) {
        videoStartInclusive = currentItemStartInclusive;
        videoEndExclusive = currentItemEndExclusive - currentItemStartInclusive;
      }
      if (i == 0) {
        imageEndExclusive = currentItemEndExclusive;
      }
      if (i == 0) {
        imageStartInclusive = currentItemStartInclusive;
      }

      nextItemStartInclusive = currentItemStartInclusive;
    }

    if (videoStartInclusive == -1
        || videoEndExclusive == -1
        || imageStartInclusive == -1
        || imageEndExclusive == -1) {
      return null;
    }

    long videoLength = metadata.videoLength;
    return new TimeSpan(
        imageStartInclusive, imageEndExclusive, videoLength, videoStartInclusive, videoEndExclusive);
  }

  public final int readMarker(ExtractorInput2 input) throws IOException {
    scratch.reset(MARKER_SIZE);
    input.peekFullyOrEnd(scratch.getData(), 0, MARKER_SIZE, false);
    return scratch.readUnsignedShort();
  }

  public final int readSegmentLength(ExtractorInput2 input) throws IOException {
    scratch.reset(MARKER_SIZE);
    input.peekFully(scratch.getData(), 0, MARKER_SIZE);
    return scratch.readUnsignedShort() - MARKER_SIZE;
  }
}
