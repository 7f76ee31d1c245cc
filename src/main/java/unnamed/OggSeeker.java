/*
 * Runs a state machine that first learns an Ogg stream's total granule count, then seeks to a
 * target granule by telling the caller which byte position to move the input to. Each read call
 * runs the current state. A non-negative result is a position to seek to before calling read
 * again. -1 means nothing is pending. Lower values encode the granule of the page just before the
 * target as -(granule + 2). When the count is supplied up front the seeker starts idle; otherwise
 * the first reads jump near the end and scan the final pages. seek sets up a search over the whole
 * byte range, which read narrows by interpolation and finishes by skipping pages forward.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.io.EOFException;
import java.io.IOException;

/** Seeks in an Ogg stream. */
public final class OggSeeker implements MediaExtractor {

  /** Seeks close to the end of the stream to find the last page. */
  private static final int STATE_SEEK_TO_END = 0;
  /** Reads the last page of the stream to get the total granule count. */
  private static final int STATE_READ_LAST_PAGE = 1;
  /** Searches in the byte range while the granule isn't found close enough. */
  private static final int STATE_SEEK = 2;
  /** Skips pages until the page holding the target granule is reached. */
  private static final int STATE_SKIP = 3;
  /** Seeker is initialized but not seeking. */
  private static final int STATE_IDLE = 4;

  public final StreamExtractor streamInfo;
  public final PageReader pageReader;
  public final long startPosition;
  public final long endPosition;

  public long totalGranules;
  public int state;
  public long probePosition;
  public long lowPosition;
  public long highPosition;
  public long lowGranule;
  public long highGranule;
  public long targetGranule;

  public OggSeeker(StreamExtractor streamInfo, long startPosition, long endPosition, long granuleCount, long granulePosition, boolean isInexact) {
    Checks2.checkArgument(startPosition >= 0 && endPosition > startPosition);
    this.streamInfo = streamInfo;
    this.startPosition = startPosition;
    this.endPosition = endPosition;
    // When granuleCount equals the byte span, or the seeker is inexact, granulePosition is taken
    // as the total and the end scan is skipped.
    if (granuleCount == endPosition - startPosition || isInexact) {
      totalGranules = granulePosition;
      state = STATE_IDLE;
    } else {
      state = STATE_SEEK_TO_END;
    }

    pageReader = new PageReader();
  }

  public long getStartPosition() {
    return startPosition;
  }

  public long getEndPosition() {
    return endPosition;
  }

  public StreamExtractor getStreamInfo() {
    return streamInfo;
  }

  public long getTotalGranules() {
    return totalGranules;
  }

  @Nullable
  @Override
  public SeekMap getDrmInitData() {
    // A seek map is offered only after a nonzero total granule count is known.
    return totalGranules != 0 ? new PageSeekMap(this, null) : null;
  }

  @Override
  public void seek(long granule) {
    // Clamps the target into [0, totalGranules - 1]: with a total of 1000, a target of 5000
    // becomes 999 and -3 becomes 0. With a total of 0 the result is 0.
    granule = Math.max(0, Math.min(granule, totalGranules - 1));
    targetGranule = granule;
    state = STATE_SEEK;
    lowPosition = startPosition;
    highPosition = endPosition;
    lowGranule = 0;
    highGranule = totalGranules;
  }

  @Override
  public long read(ExtractorInput2 input) throws IOException {
    switch (state) {
      case STATE_SEEK_TO_END:
        // Saved so the end scan can return here, sending the caller back to where it started.
        probePosition = input.getPeekPosition();
        state = STATE_READ_LAST_PAGE;
        // Jump close to the end so that the last page can be read.
        long lastPageSearchPosition = endPosition - 65307;
        // Returns the jump target only if it lies ahead; otherwise scanning falls through and
        // starts from the current position.
        if (lastPageSearchPosition > probePosition) {
          return lastPageSearchPosition;
        }
        // Fall through.
      case STATE_READ_LAST_PAGE:
        pageReader.reset();
        // No readable page header at this point means there is no last page, reported as end of
        // input.
        if (!pageReader.readHeader(input, -1)) {
          throw new EOFException();
        }
        pageReader.skipPayload(input, false);
        input.skipFully(pageReader.headerSize + pageReader.payloadSize);
        long granule = pageReader.granulePosition;
        // Keeps reading pages until one carries the end-of-stream flag (0x04), a header or skip
        // fails, or the peek position reaches endPosition. The granule of the last page read
        // becomes the total.
        while ((pageReader.flags & 4) != 4
            && pageReader.readHeader(input, -1)
            && input.getPeekPosition() < endPosition
            && pageReader.skipPayload(input, true)
            && OggUtil.skipPayloadBytes(input, pageReader.headerSize + pageReader.payloadSize)) {
          granule = pageReader.granulePosition;
        }
        totalGranules = granule;
        state = STATE_IDLE;
        return probePosition;
      case STATE_SEEK:
        long nextPosition = -1;
        // Equal bounds mean the range has collapsed; nextPosition stays -1 and control drops into
        // page skipping.
        if (lowPosition != highPosition) {
          long position = input.getPeekPosition();
          // Looks for a page header no further than highPosition. If none is found and the search
          // already started at lowPosition, the range holds no page. Otherwise the caller is sent
          // back to lowPosition.
          if (!pageReader.readHeader(input, highPosition)) {
            if (lowPosition == position) {
              throw new IOException("No ogg page can be found.");
            }
            nextPosition = lowPosition;
          } else {
            pageReader.skipPayload(input, false);
            input.resetPeekPosition();
            long granuleDistance = targetGranule - pageReader.granulePosition;
            int pageSize = pageReader.headerSize + pageReader.payloadSize;
            // A page at most 72000 granules before the target counts as close enough, so
            // nextPosition stays -1 and skipping begins. Example: target 100000 and page granule
            // 50000 give distance 50000, which is close enough. Page granule 120000 gives -20000,
            // and that page becomes the new upper bound.
            if (granuleDistance < 0 || granuleDistance >= 72000) {
              if (granuleDistance < 0) {
                highPosition = position;
                highGranule = pageReader.granulePosition;
              } else {
                // The new lower bound lies just past this page, since its granules are still
                // before the target.
                lowPosition = input.getPeekPosition() + pageSize;
                lowGranule = pageReader.granulePosition;
              }
              // Once fewer than 100000 bytes remain, interpolation stops: the range collapses to
              // lowPosition, so the next read skips forward from there.
              if (highPosition - lowPosition < 100000) {
                highPosition = lowPosition;
                nextPosition = lowPosition;
              } else {
                // Backs off one page, or two when the page is past the target, then moves by the
                // distance scaled to bytes per granule. Example: peek 500000, page 4000, distance
                // 80000, 1000000 bytes over 2000000 granules gives 500000 - 4000 + 40000 = 536000,
                // clamped to [lowPosition, highPosition - 1].
                long offset = (long) pageSize * (granuleDistance <= 0 ? 2 : 1);
                long estimatedPosition = input.getPeekPosition()
                    - offset
                    + granuleDistance * (highPosition - lowPosition) / (highGranule - lowGranule);
                nextPosition = Math.max(lowPosition, Math.min(estimatedPosition, highPosition - 1));
              }
            }
          }
        }
        if (nextPosition != -1) {
          return nextPosition;
        }
        state = STATE_SKIP;
        // Fall through.
      case STATE_SKIP:
        // Walks page by page. The first page whose granule passes the target is left unread at the
        // input's position, and lowGranule holds the granule of the last page skipped. Example:
        // lowGranule 4800 returns -4802.
        while (true) {
          pageReader.readHeader(input, -1);
          pageReader.skipPayload(input, false);
          if (pageReader.granulePosition > targetGranule) {
            input.resetPeekPosition();
            state = STATE_IDLE;
            return -(lowGranule + 2);
          }
          input.skipFully(pageReader.headerSize + pageReader.payloadSize);
          lowPosition = input.getPeekPosition();
          lowGranule = pageReader.granulePosition;
        }
      case STATE_IDLE:
      default:
        return -1;
    }
  }
}
