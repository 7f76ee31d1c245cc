/*
 * Chooses and builds the next chunk to load for a segmented stream offered in several variants.
 * getNextChunk is the central call: it lets the track selection pick a variant, takes that
 * variant's playlist snapshot from the playlist tracker, works out which segment comes next and
 * fills a ChunkHolder with a media chunk, a key chunk, an end-of-stream flag or a variant whose
 * playlist needs refreshing. When a key chunk finishes, onChunkLoadCompleted stores the key and IV
 * so a later getNextChunk call can build the media chunk. Fatal errors and pending refreshes stay
 * in fields until maybeThrowError acts on them.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;
import androidx.annotation.Nullable;

public class HlsChunkSource {

  /** Contains the result of a {@link #getNextChunk} call. */
  public static final class ChunkHolder {

    /** The chunk to load next. */
    public LoadableChunk chunk;

    /** Indicates that the end of the stream has been reached. */
    public boolean endOfStream;

    /** The variant whose playlist needs to be refreshed. */
    public StreamManifest.Variant playlistVariant;

    /** Creates a new instance with initial values (a {@code null} chunk and end-of-stream {@code false}). */
    public ChunkHolder() {
      clear();
    }

    /** Clears the holder. */
    public void clear() {
      chunk = null;
      endOfStream = false;
      playlistVariant = null;
    }
  }

  public final ExtractorReuseFactory extractorFactory;
  public final DataSource4 mediaDataSource;
  public final DataSource4 keyDataSource;
  public final BucketStore timestampAdjusterProvider;
  public final List<Format> muxedCaptionFormats;

  public final MediaLoader playlistTracker;
  public final StreamManifest.Variant[] variants;
  public final TrackGroup trackGroup;
  /**
   * Starts as an AdaptiveTrackSelection over every variant and can be replaced through
   * setTrackSelection; getNextChunk reads the chosen variant from it.
   */
  public com.google.android.exoplayer2.trackselection.OooO0o0 trackSelection;
  /**
   * Copied from the last selected playlist; while false, getNextChunk removes the previous chunk's
   * duration from the buffered and live-edge times, and a variant switch searches from the
   * previous chunk's start time.
   */
  public boolean independentSegments;
  /**
   * Holds the marker value -9223372036854775807L when there is no live-edge offset; set from each
   * selected playlist by updateLiveEdgeTimeUs.
   */
  public long timeOffsetUs;

  /**
   * Set when the next position lies before the playlist and no fallback exists; maybeThrowError
   * keeps throwing it until clearFatalError.
   */
  public IOException fatalError;
  /**
   * The variant last reported in ChunkHolder.playlistVariant; cleared once a media or key chunk is
   * built.
   */
  public StreamManifest.Variant lastVariant;
  /**
   * Passed unchanged into each SegmentChunk built; only setLoadingFinished changes it.
   */
  public boolean loadingFinished;
  /**
   * Becomes true only through excludeVariant for the variant held in lastVariant; getNextChunk
   * keeps it only while it reports that same variant again and clears it before building a chunk.
   * maybeThrowError refreshes lastVariant only while it is true.
   */
  public boolean finishedLoading;

  public HlsChunkSource(
      ExtractorReuseFactory extractorFactory,
      MediaLoader playlistTracker,
      StreamManifest.Variant[] variants,
      DataSourceProvider dataSourceFactory,
      @Nullable PlaybackCallback mediaTransferListener,
      BucketStore timestampAdjusterProvider,
      List<Format> muxedCaptionFormats) {
    this.extractorFactory = extractorFactory;
    this.playlistTracker = playlistTracker;
    this.variants = variants;
    this.timestampAdjusterProvider = timestampAdjusterProvider;
    this.muxedCaptionFormats = muxedCaptionFormats;
    // Starts at the marker value; the first playlist handled by getNextChunk replaces it.
    timeOffsetUs = -9223372036854775807L;
    Format[] variantFormats = new Format[variants.length];
    int[] initialTrackSelection = new int[variants.length];
    // The initial selection lists every variant index in order, so group index i is always variant
    // i.
    for (int i = 0; i < variants.length; i++) {
      variantFormats[i] = variants[i].format;
      initialTrackSelection[i] = i;
    }
    // Media and key loads use separate data sources from the factory; only the media source gets
    // the transfer listener.
    mediaDataSource = dataSourceFactory.create(1);
    if (mediaTransferListener != null) {
      mediaDataSource.addTransferListener(mediaTransferListener);
    }
    keyDataSource = dataSourceFactory.create(3);
    trackGroup = new TrackGroup(variantFormats);
    trackSelection = new AdaptiveTrackSelection(trackGroup, initialTrackSelection);
  }

  public void setLoadingFinished(boolean loadingFinished) {
    this.loadingFinished = loadingFinished;
  }

  /** Returns the track selection. */
  public com.google.android.exoplayer2.trackselection.OooO0o0 getTrackSelection() {
    return trackSelection;
  }

  public void setTrackSelection(com.google.android.exoplayer2.trackselection.OooO0o0 trackSelection) {
    this.trackSelection = trackSelection;
  }

  public TrackGroup getTrackGroup() {
    return trackGroup;
  }

  /**
   * A stored fatal error takes priority; otherwise the period of the variant waiting for refresh
   * is refreshed, but only when finishedLoading is set.
   */
  public void maybeThrowError() throws IOException {
    if (fatalError != null) {
      throw fatalError;
    } else {
      StreamManifest.Variant expectedPlaylistUrl = lastVariant;
      if (expectedPlaylistUrl != null && finishedLoading) {
        playlistTracker.refreshPeriod(expectedPlaylistUrl);
      }
    }
  }

  /**
   * Returns an array of {@link ChunkIterator} for upcoming chunks.
   *
   * @param previous The most recently loaded media chunk.
   * @param playbackPositionUs The current playback position, in microseconds.
   * @return An array of {@link ChunkIterator} to read chunks from, corresponding
   *     to the tracks of {@link #getTrackSelection()}.
   */
  public ChunkIterator[] createChunkIterators(
      @Nullable SegmentChunk previous, long playbackPositionUs) {
    int oldVariantIndex = previous == null ? -1 : trackGroup.indexOf(previous.trackFormat);
    int trackSelectionLength = trackSelection.length();
    ChunkIterator[] chunkIterators =
        new ChunkIterator[trackSelectionLength];
    for (int i = 0; i < trackSelectionLength; i++) {
      int variantIndex = trackSelection.OooO0oO(i);
      StreamManifest.Variant variantUrl = variants[variantIndex];
      // An inactive playlist yields an empty iterator without looking up a snapshot.
      if (!playlistTracker.isItemActive(variantUrl)) {
        chunkIterators[i] = ChunkIterator.EMPTY;
        continue;
      }
      HlsMediaPlaylist mediaPlaylist = playlistTracker.getSnapshot(variantUrl);

      // Playlist start is the playlist's targetDurationUs minus the tracker's current position,
      // e.g. 6,000,000 − 2,000,000 = 4,000,000.
      long startOfPlaylistInPeriodUs =
          mediaPlaylist.targetDurationUs - playlistTracker.getCurrentPositionUs();
      long chunkStartTimeUs =
          getSegmentEndPosition(
              previous, variantIndex != oldVariantIndex, mediaPlaylist, startOfPlaylistInPeriodUs, playbackPositionUs);
      // The position is turned into a list index by subtracting startTimeUs, e.g. 105 − 100 = 5; a
      // negative index gives an empty iterator.
      long chunkIndex = chunkStartTimeUs - mediaPlaylist.startTimeUs;

      if (chunkIndex < 0) {
        chunkIterators[i] = ChunkIterator.EMPTY;
      } else {
        chunkIterators[i] =
            new SegmentIterator(
                mediaPlaylist, startOfPlaylistInPeriodUs, (int) chunkIndex);
      }
    }
    return chunkIterators;
  }

  /**
   * With a previous chunk from the same variant the result is just that chunk's next index;
   * otherwise it searches this playlist's segments and adds an offset, so callers subtract
   * startTimeUs to get a list index.
   */
  public final long getSegmentEndPosition(
      @Nullable SegmentChunk previous,
      boolean variantChanged,
      HlsMediaPlaylist mediaPlaylist,
      long startOfPlaylistInPeriodUs,
      long playbackPositionUs) {
    if (previous != null && !variantChanged) {
      return previous.getNextChunkIndex();
    }
    long endOfPlaylistInPeriodUs = startOfPlaylistInPeriodUs + mediaPlaylist.totalDurationUs;
    // With dependent segments and a previous chunk, the search starts from the previous chunk's
    // start time instead of the given position.
    if (previous != null && !independentSegments) {
      playbackPositionUs = previous.startTimeUs;
    }
    long segmentPosition;
    long offset;
    // Past the end of a playlist without independent segments the result is startTimeUs +
    // segments.size(), e.g. 100 + 8 = 108, giving list index 8, one past the last, which
    // getNextChunk treats as no segment yet.
    if (!mediaPlaylist.hasIndependentSegments && playbackPositionUs >= endOfPlaylistInPeriodUs) {
      // The target position lies beyond the end of the playlist.
      segmentPosition = mediaPlaylist.startTimeUs;
      offset = mediaPlaylist.segments.size();
    } else {
      long positionInPlaylistUs = playbackPositionUs - startOfPlaylistInPeriodUs;
      // The position is searched relative to playlist start; the last argument is true unless the
      // tracker is live and a previous chunk exists.
      segmentPosition = AndroidVersion2.binarySearchFloor(mediaPlaylist.segments, positionInPlaylistUs, true, !playlistTracker.isLive() || previous == null);
      offset = mediaPlaylist.startTimeUs;
    }
    return segmentPosition + offset;
  }

  /**
   * Returns the next chunk to load.
   *
   * <p>If a chunk is available then {@link ChunkHolder#chunk} is set. If the end of the stream has
   * been reached then {@link ChunkHolder#endOfStream} is set. If a chunk is not available but the
   * end of the stream has not been reached, {@link ChunkHolder#playlistVariant} is set.
   *
   * @param playbackPositionUs The current playback position in microseconds.
   * @param loadPositionUs The current load position in microseconds.
   * @param queue The queue of buffered {@link SegmentChunk}s.
   * @param out A holder to populate.
   */
  public void getNextChunk(
      long playbackPositionUs, long loadPositionUs, List<SegmentChunk> queue, ChunkHolder out) {
    boolean variantSwitched;

    // The last queued chunk, if any, is the reference for continuing in the same variant.
    SegmentChunk previous = queue.isEmpty() ? null : queue.get(queue.size() - 1);
    int oldVariantIndex = previous == null ? -1 : trackGroup.indexOf(previous.trackFormat);

    // Buffered time is load minus playback position, e.g. 30 s − 20 s = 10 s; with dependent
    // segments a previous chunk of 4 s is removed, giving 6 s, never below zero.
    long bufferedDurationUs = loadPositionUs - playbackPositionUs;
    long timeToLiveEdgeUs = getTimeToLiveEdgeUs(playbackPositionUs);
    if (previous != null && !independentSegments) {
      // Exclude the duration of the previous chunk.
      long previousDurationUs = previous.getDurationUs();
      bufferedDurationUs = Math.max(0, bufferedDurationUs - previousDurationUs);
      // An unset time to live edge stays at the marker value rather than being clamped.
      if (timeToLiveEdgeUs != -9223372036854775807L) {
        timeToLiveEdgeUs = Math.max(0, timeToLiveEdgeUs - previousDurationUs);
      }
    }

    // Select the variant.
    ChunkIterator[] chunkIterators =
        createChunkIterators(previous, loadPositionUs);
    // The selection chooses its index from these inputs; with AdaptiveTrackSelection the choice
    // changes only when the current index is blacklisted.
    trackSelection.OooO00o(
        playbackPositionUs, bufferedDurationUs, timeToLiveEdgeUs, queue, chunkIterators);
    int selectedVariantIndex = trackSelection.OooOO0O();
    variantSwitched = oldVariantIndex != selectedVariantIndex;

    StreamManifest.Variant selectedVariant = variants[selectedVariantIndex];
    // Inactive playlist: only playlistVariant is set, and finishedLoading survives only if the
    // same variant was reported last time.
    if (!playlistTracker.isItemActive(selectedVariant)) {
      out.playlistVariant = selectedVariant;
      // Retry when playlist is refreshed.
      finishedLoading &= lastVariant == selectedVariant;
      lastVariant = selectedVariant;
      return;
    }
    HlsMediaPlaylist mediaPlaylist = playlistTracker.getSnapshot(selectedVariant);

    // These updates from the new playlist feed the next call's buffered-time and live-edge
    // adjustments.
    independentSegments = mediaPlaylist.independentSegments;
    updateLiveEdgeTimeUs(mediaPlaylist);

    long startOfPlaylistInPeriodUs = mediaPlaylist.targetDurationUs - playlistTracker.getCurrentPositionUs();

    // Select the chunk.
    long chunkEndTimeUs = getSegmentEndPosition(
            previous, variantSwitched, mediaPlaylist, startOfPlaylistInPeriodUs, loadPositionUs);
    int segmentIndex = (int) (chunkEndTimeUs - mediaPlaylist.startTimeUs);

    // A position before the playlist start is fatal unless this call switched away from the
    // previous chunk's variant; then the old variant and the previous chunk's next index are used
    // instead.
    if (chunkEndTimeUs < mediaPlaylist.startTimeUs) {
      if (previous == null || !variantSwitched) {
        fatalError = new LiveWindowException();
        return;
      }
      // Fall back to the previously loaded variant.
      selectedVariant = variants[oldVariantIndex];
      mediaPlaylist = playlistTracker.getSnapshot(selectedVariant);
      startOfPlaylistInPeriodUs = mediaPlaylist.targetDurationUs - playlistTracker.getCurrentPositionUs();
      chunkEndTimeUs = previous.getNextChunkIndex();
      segmentIndex = (int) (chunkEndTimeUs - mediaPlaylist.startTimeUs);
      selectedVariantIndex = oldVariantIndex;
    }

    // An index past the list means end of stream for a playlist with independent segments,
    // otherwise a request to refresh that playlist.
    if (segmentIndex >= mediaPlaylist.segments.size()) {
      if (mediaPlaylist.hasIndependentSegments) {
        out.endOfStream = true;
      } else /* Live */ {
        out.playlistVariant = selectedVariant;
        // Retry when playlist is refreshed.
        finishedLoading &= lastVariant == selectedVariant;
        lastVariant = selectedVariant;
      }
      return;
    }

    // A chunk is about to be produced, so any pending refresh state is dropped.
    finishedLoading = false;
    lastVariant = null;
    HlsMediaPlaylist.Segment mediaSegment = mediaPlaylist.segments.get(segmentIndex);

    Uri initSegmentKeyUri = null;
    if (mediaSegment.encryptionKeyUri != null) {
      initSegmentKeyUri = UriResolver.resolveToUri(mediaPlaylist.baseUri, mediaSegment.encryptionKeyUri);
      // A key URI that differs from the stored one yields a key chunk and returns; the media chunk
      // for this segment comes on a later call, once onChunkLoadCompleted has stored the key.
      if (!initSegmentKeyUri.equals(encryptionKeyUri)) {
        // The segment uses a different encryption key.
        out.chunk =
                createKeyChunk(
                        initSegmentKeyUri,
                        mediaSegment.encryptionIv,
                        selectedVariantIndex,
                        trackSelection.OooOOO0(),
                        trackSelection.OooOOOo());
        return;
      } else {
        // Same key URI but different IV text: the IV bytes are derived again while the stored key
        // is kept.
        if (!AndroidVersion2.areEqual(mediaSegment.encryptionIv, encryptionIvHex)) {
          setEncryptionKey(initSegmentKeyUri, mediaSegment.encryptionIv, encryptionKey);
        }
      }
    } else {
      // A segment without a key URI clears all key state, so its chunk gets a null key and IV.
      resetEncryptionKey();
    }
    HlsMediaPlaylist.Segment initSegment = mediaSegment.initializationSegment;
    DataSpec initSegmentDataSpec = null;
    if (initSegment != null) {
      Uri initSegmentUri = UriResolver.resolveToUri(mediaPlaylist.baseUri, initSegment.url);
      initSegmentDataSpec =
              new DataSpec(initSegmentUri, initSegment.byteRangeOffset, initSegment.byteRangeLength, null);
    }

    // Segment times in the period, e.g. playlist start 4 s + segment start 10 s = 14 s, and 14 s +
    // 6 s duration = 20 s end.
    long segmentStartTimeInPeriodUs = startOfPlaylistInPeriodUs + mediaSegment.startTimeUs;
    long segmentEndTimeInPeriodUs = segmentStartTimeInPeriodUs + mediaSegment.durationUs;
    // The discontinuity number is versionNumber plus the segment's discontinuitySequence, and also
    // picks the timestamp bucket handed to the chunk.
    int discontinuitySequenceNumber = mediaPlaylist.versionNumber + mediaSegment.discontinuitySequence;

    Uri mediaSegmentUri = UriResolver.resolveToUri(mediaPlaylist.baseUri, mediaSegment.url);
    DataSpec dataSpec = new DataSpec(mediaSegmentUri, mediaSegment.byteRangeOffset, mediaSegment.byteRangeLength, null);

    out.chunk =
            new SegmentChunk(
                    extractorFactory,
                    mediaDataSource,
                    dataSpec,
                    initSegmentDataSpec,
                    selectedVariant,
                    muxedCaptionFormats,
                    trackSelection.OooOOO0(),
                    trackSelection.OooOOOo(),
                    segmentStartTimeInPeriodUs,
                    segmentEndTimeInPeriodUs,
                    chunkEndTimeUs,
                    discontinuitySequenceNumber,
                    mediaSegment.hasGapTag,
                    loadingFinished,
                    timestampAdjusterProvider.getBucket(discontinuitySequenceNumber),
                    previous,
                    mediaSegment.drmInitData,
                    encryptionKey,
                    encryptionIv);
  }

  /**
   * Only key chunks matter here: their loaded bytes become the current key for their URI and IV,
   * and their data holder is kept in segmentKeyCache for the next createKeyChunk.
   */
  public void onChunkLoadCompleted(LoadableChunk chunk) {
    if (chunk instanceof EncryptionKeyChunk) {
      EncryptionKeyChunk encryptionKeyChunk = (EncryptionKeyChunk) chunk;
      segmentKeyCache = encryptionKeyChunk.getDataHolder();
      setEncryptionKey(
          encryptionKeyChunk.dataSpec.uri,
          encryptionKeyChunk.encryptionIvHex,
          encryptionKeyChunk.getResult());
    }
  }

  /**
   * Returns true when the variant is missing from the group or from the current selection;
   * otherwise sets finishedLoading if this is the variant awaiting refresh, and returns true for
   * the marker duration or else what trackSelection.OooO0Oo reports for that track.
   */
  public boolean excludeVariant(StreamManifest.Variant variant, long exclusionDurationMs) {
    int trackGroupIndex = trackGroup.indexOf(variant.format);
    if (trackGroupIndex == -1) {
      return true;
    }
    int trackIndex = trackSelection.OooOOo0(trackGroupIndex);
    if (trackIndex == -1) {
      return true;
    } else {
      finishedLoading = finishedLoading | (lastVariant == variant);
      return exclusionDurationMs == -9223372036854775807L || trackSelection.OooO0Oo(trackIndex, exclusionDurationMs);
    }
  }

  /**
   * Maps the chunk's format to a group index, then through OooOOo0 to a selection index, and
   * returns OooO0Oo for it with nowMs.
   */
  public boolean isTrackExcluded(LoadableChunk chunk, long nowMs) {
    int trackGroupIndex = trackGroup.indexOf(chunk.trackFormat);
    com.google.android.exoplayer2.trackselection.OooO0o0 oldTrackSelection = trackSelection;
    return oldTrackSelection.OooO0Oo(oldTrackSelection.OooOOo0(trackGroupIndex), nowMs);
  }

  public void clearFatalError() {
    fatalError = null;
  }

  /**
   * Stored offset minus the given position, e.g. 50 s − 20 s = 30 s, or the marker value when no
   * offset is stored.
   */
  public final long getTimeToLiveEdgeUs(long bufferedPositionUs) {
    if (timeOffsetUs != -9223372036854775807L) {
      return timeOffsetUs - bufferedPositionUs;
    }
    return -9223372036854775807L;
  }

  /**
   * Playlists with independent segments store the marker value; others store the playlist's end
   * time minus the tracker's current position.
   */
  public final void updateLiveEdgeTimeUs(HlsMediaPlaylist mediaPlaylist) {
    timeOffsetUs =
        mediaPlaylist.hasIndependentSegments
            ? -9223372036854775807L
            : mediaPlaylist.getEndTimeUs() - playlistTracker.getCurrentPositionUs();
  }

  public final EncryptionKeyChunk createKeyChunk(
      Uri keyUri,
      String iv,
      int variantIndex,
      int trackSelectionReason,
      Object trackSelectionData) {
    // The key request starts at offset 0 of the key URI; the chunk carries the variant's format,
    // the buffer from segmentKeyCache and the IV text to be parsed after loading.
    DataSpec dataSpec = new DataSpec(keyUri, 0L, -1L, null, 1);
    return new EncryptionKeyChunk(
        keyDataSource,
        dataSpec,
        variants[variantIndex].format,
        trackSelectionReason,
        trackSelectionData,
        segmentKeyCache,
        iv);
  }

  /**
   * Current key state; setEncryptionKey sets all four fields together and resetEncryptionKey
   * clears them together.
   */
  public Uri encryptionKeyUri;
  public byte[] encryptionKey;
  public String encryptionIvHex;
  public byte[] encryptionIv;
  /**
   * Buffer taken from the last completed key chunk and handed to the next one.
   */
  public byte[] segmentKeyCache;

  /**
   * Parses the IV as hexadecimal, with an optional 0x prefix in any letter case, and right-aligns
   * it in 16 bytes: "0x1F" gives ivData {0x1F}, offset 0, copied into index 15 after zeros; a
   * 32-digit value with a high top bit gives 17 bytes, offset 1, which drops the leading sign
   * byte.
   */
  public final void setEncryptionKey(Uri keyUri, String iv, byte[] secretKey) {
    String ivHex = iv;
    if (AndroidVersion2.toLowerInvariant(iv).startsWith("0x")) {
      ivHex = iv.substring(2);
    }
    byte[] ivData = new BigInteger(ivHex, 16).toByteArray();
    byte[] trimmedIv = new byte[16];
    int offset = ivData.length > 16 ? ivData.length - 16 : 0;
    System.arraycopy(
        ivData,
        offset,
            trimmedIv,
        trimmedIv.length - ivData.length + offset,
        ivData.length - offset);
    encryptionKeyUri = keyUri;
    encryptionKey = secretKey;
    // The IV text is kept as given so getNextChunk can compare the next segment's IV without
    // parsing it.
    encryptionIvHex = iv;
    encryptionIv = trimmedIv;
  }

  public final void resetEncryptionKey() {
    encryptionKeyUri = null;
    encryptionKey = null;
    encryptionIvHex = null;
    encryptionIv = null;
  }


  /**
   * Keeps one selected index, starting at the index of the group's first format, and moves only
   * when isBlacklisted reports it: it then takes the highest index not blacklisted, and throws
   * IllegalStateException when every index is.
   */
  public static final class AdaptiveTrackSelection extends TrackSelectionBase {

    public int selectedIndex;

    public AdaptiveTrackSelection(TrackGroup trackGroup, int[] variants) {
      super(trackGroup, variants);
      selectedIndex = indexOf(trackGroup.getFormat(0));
    }

    @Override
    public void OooO00o(
            long playbackPositionUs,
            long bufferedDurationUs,
            long availableDurationUs,
            List<? extends QueuedChunk> queue,
            ChunkIterator[] mediaChunkIterators) {
      long nowMs = SystemClock.elapsedRealtime();
      if (!isBlacklisted(selectedIndex, nowMs)) {
        return;
      }
      for (int i = length - 1; i >= 0; i--) {
        if (!isBlacklisted(i, nowMs)) {
          selectedIndex = i;
          return;
        }
      }
      throw new IllegalStateException();
    }

    @Override
    public int getSelectedIndex() {
      return selectedIndex;
    }

    /**
     * These return 0 and null, which getNextChunk passes to every chunk as its selection reason
     * and data.
     */
    @Override
    public int OooOOO0() {
      return 0;
    }

    @Override
    public Object OooOOOo() {
      return null;
    }
  }

  /**
   * Steps from a starting segment index to the last one in the playlist; each accessor calls
   * checkInBounds first and shifts the segment's own times by the playlist's start in the period.
   */
  public static final class SegmentIterator extends ChunkIteratorBase {

    public final HlsMediaPlaylist mediaPlaylist;
    public final long segmentStartTimeUs;
    public SegmentIterator(
        HlsMediaPlaylist mediaPlaylist, long segmentStartTimeUs, int segmentIndex) {
      super(segmentIndex, mediaPlaylist.segments.size() - 1);
      this.mediaPlaylist = mediaPlaylist;
      this.segmentStartTimeUs = segmentStartTimeUs;
    }

    @Override
    public long getChunkStartTimeUs() {
      checkInBounds();
      HlsMediaPlaylist.Segment segment = mediaPlaylist.segments.get((int) getCurrentIndex());
      return segmentStartTimeUs + segment.startTimeUs;
    }

    @Override
    public long getChunkEndTimeUs() {
      checkInBounds();
      HlsMediaPlaylist.Segment mediaSegment = mediaPlaylist.segments.get((int) getCurrentIndex());
      return segmentStartTimeUs + mediaSegment.startTimeUs + mediaSegment.durationUs;
    }

    @Override
    public DataSpec getDataSpec() {
      checkInBounds();
      HlsMediaPlaylist.Segment segment = mediaPlaylist.segments.get((int) getCurrentIndex());
      Uri chunkUri = UriResolver.resolveToUri(mediaPlaylist.baseUri, segment.url);
      return new DataSpec(chunkUri, segment.byteRangeOffset, segment.byteRangeLength, null);
    }
  }

  /**
   * Loads key bytes and keeps the IV text for onChunkLoadCompleted.
   */
  public static final class EncryptionKeyChunk extends BufferedDataChunk {

    public final String encryptionIvHex;

    public byte[] result;

    public EncryptionKeyChunk(
            DataSource4 dataSource,
            DataSpec dataSpec,
            Format trackFormat,
            int trackSelectionReason,
            Object trackSelectionData,
            byte[] encryptionKey,
            String encryptionIvHex) {
      super(
          dataSource,
          dataSpec,
          3,
          trackFormat,
          trackSelectionReason,
          trackSelectionData,
          encryptionKey);
      this.encryptionIvHex = encryptionIvHex;
    }

    @Override
    public void consume(byte[] data, int limit) throws IOException {
      // Arrays.copyOf keeps the first limit bytes in a new array, so the result does not share the
      // loading buffer.
      result = Arrays.copyOf(data, limit);
    }

    public byte[] getResult() {
      return result;
    }
  }
}
