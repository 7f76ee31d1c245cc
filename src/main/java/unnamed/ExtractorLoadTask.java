/*
 * Loads one chunk by feeding bytes from a data source into an extractor until it stops or the load
 * is canceled, and can resume a partial load. On the first load, at position 0, the output gets
 * the sample offset and the extractor wrapper is initialized with clip bounds shifted by that
 * offset. Each call to load reads from the saved byte position and stores the new position even on
 * failure. cancelLoad sets a volatile flag that is checked between reads.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import java.io.IOException;

/**
 * Loads a chunk through an {@link ExtractorWrapper}, continuing from the position reached by an
 * earlier load that did not finish.
 */
public class ExtractorLoadTask extends BaseChunkTask {

  /**
   * A single holder is shared by every task and passed to each read call.
   */
  public static final ValueHolder sampleHolder =
      new ValueHolder();

  public final int chunkIndex;
  public final long sampleOffsetUs;
  public final ExtractorWrapper chunkOutput;

  public long position;
  public volatile boolean loadCanceled;
  public boolean loadCompleted;

  public ExtractorLoadTask(
      DataSource4 dataSource,
      DataSpec dataSpec,
      Format trackFormat,
      int trackSelectionReason,
      Object trackSelectionData,
      long startTimeUs,
      long endTimeUs,
      long clipStartTimeUs,
      long clipEndTimeUs,
      long startIndex,
      int chunkIndex,
      long sampleOffsetUs,
      ExtractorWrapper extractorWrapper) {
    super(
        dataSource,
        dataSpec,
        trackFormat,
        trackSelectionReason,
        trackSelectionData,
        startTimeUs,
        endTimeUs,
        clipStartTimeUs,
        clipEndTimeUs,
        startIndex);
    this.chunkIndex = chunkIndex;
    this.sampleOffsetUs = sampleOffsetUs;
    this.chunkOutput = extractorWrapper;
  }

  @Override
  public final void load() throws IOException, InterruptedException {
    DataSpec loadDataSpec = dataSpec.subrange(position);
    try {
      CountingDataSource source = dataSource;
      SeekableInput input =
          new SourceInput(source, loadDataSpec.position, source.open(loadDataSpec));
      if (position == 0) {
        ChunkOutput output = getOutput();
        output.setSampleOffsetUs(sampleOffsetUs);
        ExtractorWrapper extractorWrapper = chunkOutput;
        long startUs = clipStartTimeUs;
        // The value -9223372036854775807 passes through unchanged, and any other bound is shifted:
        // a clip start of 5,000,000 with an offset of 1,000,000 gives 4,000,000.
        long offsetStartUs = startUs == -9223372036854775807L ? -9223372036854775807L : startUs - sampleOffsetUs;
        long endUs = clipEndTimeUs;
        long offsetEndUs = endUs == -9223372036854775807L ? -9223372036854775807L : endUs - sampleOffsetUs;
        extractorWrapper.init(output, offsetStartUs, offsetEndUs);
      }
      try {
        SampleExtractor extractor = chunkOutput.extractor;
        // Read while the extractor returns 0 and the load has not been canceled.
        int result = 0;
        // Because loadCanceled is volatile, a cancelLoad call from another thread stops the loop
        // before the next read.
        while (result == 0 && !loadCanceled) {
          result = extractor.read(input, sampleHolder);
        }
        // The loop also ends on any nonzero result; a result of 1 fails this state check.
        Assertions.checkState(result != 1);
      } finally {
        // The position is relative to the chunk start. If the chunk starts at byte 1000 and the
        // input stopped at 1600, position becomes 600, and the next load opens the subrange from
        // there and skips initialization.
        position = input.getPosition() - dataSpec.position;
      }
    } finally {
      AndroidVersion2.closeQuietly(dataSource);
    }
    // Reached only when reading and closing threw nothing.
    loadCompleted = true;
  }

  @Override
  public final void cancelLoad() {
    loadCanceled = true;
  }

  @Override
  public long getNextLoadPosition() {
    return startIndex + chunkIndex;
  }

  @Override
  public boolean isLoadCompleted() {
    return loadCompleted;
  }

}
