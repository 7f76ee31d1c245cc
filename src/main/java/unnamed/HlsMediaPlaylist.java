package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.drm.DrmInitData;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Represents a HLS media playlist. */
public final class HlsMediaPlaylist extends BasePlaylist {

  /** Media segment reference. */
  public static final class Segment implements Comparable<Long> {

    /**
     * Compares the segment's relative start time against a time in microseconds, so a segment list
     * can be binary-searched by time.
     */
    @Override
    public int compareTo(@NonNull Long other) {
      if (relativeStartTimeUs > other) {
        return 1;
      } else if (relativeStartTimeUs < other) {
        return -1 ;
      } else {
        return 0;
      }
    }

    /** The url of the segment. */
    public final String url;
    /** The media initialization section for this segment. */
    @Nullable public final Segment initializationSegment;
    /** The duration of the segment in microseconds. */
    public final long durationUs;
    /** The title of the segment. */
    public final String title;
    /** The relative discontinuity sequence number of the segment. */
    public final int relativeDiscontinuitySequence;
    /**
     * The start time of the segment in microseconds, relative to the start of the playlist.
     */
    public final long relativeStartTimeUs;
    /** DRM initialization data for sample decryption, or null. */
    @Nullable public final DrmInitData drmInitData;
    /** The encryption IV, or null. */
    @Nullable public final String fullSegmentEncryptionIV;
    /** The encryption key uri, or null. */
    @Nullable public final String encryptionKeyUri;
    /** The byte offset of the segment. */
    public final long byteRangeOffset;
    /** The length of the segment. */
    public final long byteRangeLength;
    /** Whether the segment has a gap tag. */
    public final boolean hasGapTag;

    /** Creates an instance with only a url and a byte range. */
    public Segment(String uri, long byteRangeOffset, long byteRangeLength) {
      // The title is empty, the duration is 0, and the discontinuity sequence and start time are
      // unset.
      this(uri, null, "", 0, C.INDEX_UNSET, C.TIME_UNSET, null, null, null, byteRangeOffset,
          byteRangeLength, false);
    }

    public Segment(
        String url,
        @Nullable Segment initializationSegment,
        String title,
        long durationUs,
        int relativeDiscontinuitySequence,
        long relativeStartTimeUs,
        @Nullable DrmInitData drmInitData,
        @Nullable String encryptionKeyUri,
        @Nullable String encryptionIV,
        long byteRangeOffset,
        long byteRangeLength,
        boolean hasGapTag) {
      this.url = url;
      this.initializationSegment = initializationSegment;
      this.title = title;
      this.durationUs = durationUs;
      this.relativeDiscontinuitySequence = relativeDiscontinuitySequence;
      this.relativeStartTimeUs = relativeStartTimeUs;
      this.drmInitData = drmInitData;
      this.encryptionKeyUri = encryptionKeyUri;
      this.fullSegmentEncryptionIV = encryptionIV;
      this.byteRangeOffset = byteRangeOffset;
      this.byteRangeLength = byteRangeLength;
      this.hasGapTag = hasGapTag;
    }
  }

  /* Playlist type values. */
  public static final int MODE_NONE = 0;

  /**
   * With source retention the annotation is dropped at compile time and cannot be read by
   * reflection.
   */
  @Documented
  @Retention(RetentionPolicy.SOURCE)
  public @interface PlaylistType {}

  public static final int MODE_ONE = 1;

  public static final int MODE_TWO = 2;

  /** The media sequence number. */
  public final int mediaSequence;
  /** The target duration in microseconds. */
  public final long targetDurationUs;
  /** Whether the playlist has an end tag. */
  public final boolean hasEndTag;
  /** The start time in microseconds. */
  public final long startTimeUs;
  /** The discontinuity sequence number. */
  public final int discontinuityCount;
  /** The part target duration in microseconds. */
  public final long partTargetDurationUs;
  /** Whether the segments are independent. */
  public final boolean hasIndependentSegments;
  /** Whether the playlist has partial segments. */
  public final boolean hasPartialSegments;
  /** Contains the type of the playlist. */
  public final int playlistType;
  /** DRM initialization data of the playlist, or null. */
  @Nullable public final DrmInitData drmInitData;
  /** The list of segments in the playlist. */
  public final List<Segment> segments;

  /** Total duration of the playlist */
  public final long totalDurationUs;
  /** Start offset, or {@link C#TIME_UNSET} if the playlist doesn't specify a start offset. */
  public final long relativeStartOffsetUs;

  /**
   * Creates an instance.
   *
   * @param segments The segments in the media playlists, stored as an unmodifiable list.
   */
  public HlsMediaPlaylist(
      int playlistType,
      String baseUri,
      List<String> tags,
      long startOffsetUs,
      long targetDurationUs,
      boolean hasEndTag,
      int mediaSequence,
      long startTimeUs,
      int discontinuitySequence,
      long partTargetDurationUs,
      boolean isLive,
      boolean hasIndependentSegments,
      boolean hasPartialSegments,
      @Nullable DrmInitData drmInitData,
      List<Segment> segments) {
    super(baseUri, tags, isLive);
    this.playlistType = playlistType;
    this.mediaSequence = mediaSequence;
    this.targetDurationUs = targetDurationUs;
    this.hasEndTag = hasEndTag;
    this.startTimeUs = startTimeUs;
    this.discontinuityCount = discontinuitySequence;
    this.partTargetDurationUs = partTargetDurationUs;
    this.hasIndependentSegments = hasIndependentSegments;
    this.hasPartialSegments = hasPartialSegments;
    this.drmInitData = drmInitData;
    // This is a view of the caller's list, not a copy.
    this.segments = Collections.unmodifiableList(segments);
    if (!segments.isEmpty()) {
      Segment last = segments.get(segments.size() - 1);
      // The end of the last segment gives the total; a last segment starting at 8000000 with
      // duration 2000000 gives 10000000.
      totalDurationUs = last.relativeStartTimeUs + last.durationUs;
    } else {
      totalDurationUs = 0;
    }

    // TIME_UNSET is negative, so it must be checked before the sign test or it would be treated as
    // an offset from the end.
    if (startOffsetUs == C.TIME_UNSET) {
      relativeStartOffsetUs = C.TIME_UNSET;
    } else if (startOffsetUs >= 0) {
      relativeStartOffsetUs = startOffsetUs;
    } else {
      // A negative offset counts back from the end: with a total of 10000000, an offset of
      // -3000000 gives 7000000.
      relativeStartOffsetUs = totalDurationUs + startOffsetUs;
    }
  }

  @Override
  public HlsMediaPlaylist copyWithStreamKeys(List<StreamKey> streamKeys) {
    return this;
  }

  /**
   * Returns a playlist identical to this one except for the target duration and media sequence,
   * with {@link #hasEndTag} set to true.
   *
   * @param targetDurationUs The new target duration.
   * @param mediaSequence The new media sequence.
   * @return The updated playlist.
   */
  public HlsMediaPlaylist copyWithUpdatedStart(long targetDurationUs, int mediaSequence) {
    // The already resolved offset is passed as startOffsetUs. A non-negative value or TIME_UNSET
    // comes through unchanged.
    return new HlsMediaPlaylist(
        playlistType,
        baseUri,
        tags,
        relativeStartOffsetUs,
        targetDurationUs,
        /* hasEndTag= */ true,
        mediaSequence,
        startTimeUs,
        discontinuityCount,
        partTargetDurationUs,
        isLive,
        hasIndependentSegments,
        hasPartialSegments,
        drmInitData,
        segments);
  }

  /** Returns a new instance with {@link #hasIndependentSegments} set to true. */
  public HlsMediaPlaylist copyWithIndependentSegments() {
    // Avoids building a new instance when the flag is already set.
    if (hasIndependentSegments) {
      return this;
    }
    return new HlsMediaPlaylist(
        playlistType,
        baseUri,
        tags,
        relativeStartOffsetUs,
        targetDurationUs,
        hasEndTag,
        mediaSequence,
        startTimeUs,
        discontinuityCount,
        partTargetDurationUs,
        isLive,
        /* hasIndependentSegments= */ true,
        hasPartialSegments,
        drmInitData,
        segments);
  }

  /**
   * Returns whether this playlist is newer than {@code other}.
   *
   * @return true if this playlist is newer than {@code other} or if {@code other} is null, false
   *     otherwise.
   */
  public boolean isNewerThan(@Nullable HlsMediaPlaylist other) {
    // The media sequence decides first, then the segment count; independent segments only break a
    // full tie. Equal playlists give false.
    if (other == null || mediaSequence > other.mediaSequence) {
      return true;
    } else if (mediaSequence < other.mediaSequence) {
      return false;
    }
    int segmentCount = segments.size();
    int otherSegmentCount = other.segments.size();
    return segmentCount > otherSegmentCount
        || (segmentCount == otherSegmentCount
            && hasIndependentSegments
            && !other.hasIndependentSegments);
  }

  /**
   * Returns the sum of {@link #startTimeUs} and {@link #totalDurationUs}.
   */
  public long getEndTimeUs() {
    return startTimeUs + totalDurationUs;
  }
}
