/*
 * Walks the timestamp index in order and sends the sink one chunk for each time point that has
 * samples. Each chunk runs from its time point to the next one.
 */
package unnamed;

import java.util.List;

/**
 * Handler for chunk emission.
 */
public final class ChunkEmitter {
  public static void emitChunks(TimestampIndex index, TimeOffset timeOffset, ChunkSink sink) {
    for (int timeIndex = 0; timeIndex < index.size(); timeIndex++) {
      long startUs = index.getTimeUs(timeIndex);
      List samples = index.getSamplesAt(startUs);
      if (samples.isEmpty()) {
        continue;
      }

      // A non-empty last time point has no later time to measure its duration against, so it is
      // rejected with an exception.
      if ((timeIndex == index.size() - 1)) {
        throw new IllegalStateException();
      }

      long durationUs = index.getTimeUs(timeIndex + 1) - index.getTimeUs(timeIndex);
      // Zero or negative gaps give no chunk. For example, times 100 and 100 give a duration of 0,
      // and that chunk is skipped.
      if (durationUs > 0) {
        sink.consume(new Chunk(samples, startUs, durationUs));
      }
    }
  }
}
