/*
 * Models how a media representation is split into segments. The base holds an initialization
 * range, a timescale and an offset; one variant has a single segment with an index range.
 * Multi-segment variants use a URI list or a URL template. The multi-segment base maps playback
 * times to segment numbers and back. It works either from a timeline of per-segment start times
 * and durations or from one fixed segment duration. Subclasses supply the count and the URI for
 * each number. Stored times are in timescale units and are converted to microseconds when
 * returned.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import java.util.List;

public abstract class Representation2
{
    public final RangedUri initSpec;
    public final long timescale;
    /**
     * getSegmentTimeUs subtracts this from timeline start times before scaling, so it is held in
     * timescale units like them.
     */
    public final long periodDurationUs;
    
    public Representation2(final RangedUri initSpec, final long timescale, final long periodDurationUs) {
        this.initSpec = initSpec;
        this.timescale = timescale;
        this.periodDurationUs = periodDurationUs;
    }
    
    public RangedUri getInitSpec(final Representation representation) {
        return this.initSpec;
    }
    
    public long getPeriodDurationUs() {
        // Scales the stored offset with multiplier 1000000 and divisor timescale to give
        // microseconds.
        return AndroidVersion2.scaleLargeTimestamp(this.periodDurationUs, 1000000L, this.timescale);
    }
    
    public abstract static class MultiSegmentBase extends Representation2
    {
        public final long startNumber;
        public final long segmentDuration;
        /**
         * Null means every segment lasts segmentDuration; otherwise element i describes segment
         * startNumber + i.
         */
        public final List<SegmentTimelineElement> segmentTimeline;
        
        public MultiSegmentBase(final RangedUri rangedUri, final long timescale, final long periodDurationUs, final long startNumber, final long segmentDuration, final List<SegmentTimelineElement> segmentTimeline) {
            super(rangedUri, timescale, periodDurationUs);
            this.startNumber = startNumber;
            this.segmentDuration = segmentDuration;
            this.segmentTimeline = segmentTimeline;
        }
        
        /**
         * May return -1 when no count can be derived; getSegmentNum then treats the sequence as
         * having no last segment.
         */
        public abstract int getSegmentCount(final long durationUs);
        
        public abstract RangedUri getSegmentUrl(final Representation representation, final long segmentNum);
        
        public boolean isExplicit() {
            return this.segmentTimeline != null;
        }
        
        public long getStartNumber() {
            return this.startNumber;
        }
        
        public long getSegmentNum(final long timeUs, final long durationUs) {
            final long startNumber = this.getStartNumber();
            final long segmentCount = this.getSegmentCount(durationUs);
            // With no segments, the start number is returned whatever the time.
            if (segmentCount == 0L) {
                return startNumber;
            }
            // Binary search for a segment starting exactly at timeUs; if none does, the loop ends
            // with high just below low. Example: startNumber 1, starts at 0, 2 s and 4 s, timeUs 3
            // s. Mid 2 starts earlier so low becomes 3; mid 3 starts later so high becomes 2, and
            // 2 is returned.
            if (this.segmentTimeline != null) {
                // Binary search over the explicit timeline
                long high = startNumber + segmentCount - 1L;
                long low = startNumber;
                while (low <= high) {
                    final long mid = low + (high - low) / 2L;
                    final long segmentTimeUs = this.getSegmentTimeUs(mid);
                    if (segmentTimeUs < timeUs) {
                        low = mid + 1L;
                    }
                    else {
                        if (segmentTimeUs <= timeUs) {
                            return mid;
                        }
                        high = mid - 1L;
                    }
                }
                // Times before the first segment map to startNumber; otherwise high is the last
                // segment starting before timeUs.
                if (low == startNumber) {
                    return low;
                }
                return high;
            }
            // Divides the time by the segment length in microseconds, truncating, and offsets by
            // startNumber. Example: segmentDuration 4000 at timescale 1000 gives 4000000 µs, so
            // timeUs 9500000 with startNumber 1 yields 3. The divisor is zero unless
            // segmentDuration * 1000000 is at least timescale.
            final long segmentNum = this.startNumber + timeUs / (this.segmentDuration * 1000000L / this.timescale);
            // Negative times would give numbers before the first segment, so they are raised to
            // startNumber; a known count also caps the result at the last segment.
            if (segmentNum < startNumber) {
                return startNumber;
            }
            if (segmentCount == -1L) {
                return segmentNum;
            }
            return Math.min(segmentNum, startNumber + segmentCount - 1L);
        }
        
        /**
         * Timeline entries give each duration directly. Otherwise every segment gets the full
         * length, except a known last segment, which gets the remainder. Example: durationUs
         * 10000000 with 4 s template segments gives count 3, and the last one starts at 8000000,
         * so 2000000.
         */
        public final long getSegmentDurationUs(final long segmentNum, final long durationUs) {
            if (this.segmentTimeline != null) {
                return this.segmentTimeline.get((int)(segmentNum - this.startNumber)).duration * 1000000L / this.timescale;
            }
            final int segmentCount = this.getSegmentCount(durationUs);
            if (segmentCount != -1 && segmentNum == this.getStartNumber() + segmentCount - 1L) {
                return durationUs - this.getSegmentTimeUs(segmentNum);
            }
            return this.segmentDuration * 1000000L / this.timescale;
        }
        
        public final long getSegmentTimeUs(final long segmentNum) {
            // Takes the timeline start minus the offset, or the segment's offset times
            // segmentDuration, and scales it from timescale units to microseconds.
            return AndroidVersion2.scaleLargeTimestamp((this.segmentTimeline != null) ? (this.segmentTimeline.get((int)(segmentNum - this.startNumber)).startTime - this.periodDurationUs) : ((segmentNum - this.startNumber) * this.segmentDuration), 1000000L, this.timescale);
        }
    }
    
    public static class SingleSegmentBase extends Representation2
    {
        public final long indexStart;
        public final long indexLength;
        
        public SingleSegmentBase() {
            // Defaults: no init range, timescale 1, zero offset and an empty index.
            this(null, 1L, 0L, 0L, 0L);
        }
        
        public SingleSegmentBase(final RangedUri rangedUri, final long timescale, final long periodDurationUs, final long indexStart, final long indexLength) {
            super(rangedUri, timescale, periodDurationUs);
            this.indexStart = indexStart;
            this.indexLength = indexLength;
        }
        
        public RangedUri getIndex() {
            // A non-positive length means there is no index, so null is returned instead of a
            // range.
            if (this.indexLength <= 0L) {
                return null;
            }
            return new RangedUri(null, this.indexStart, this.indexLength);
        }
    }
    
    public static class SegmentTimelineElement
    {
        public final long startTime;
        public final long duration;
        
        public SegmentTimelineElement(final long startTime, final long duration) {
            this.startTime = startTime;
            this.duration = duration;
        }
    }
    
    public static class SegmentList extends MultiSegmentBase
    {
        public final List<RangedUri> mediaSegments;
        
        public SegmentList(final RangedUri rangedUri, final long timescale, final long periodDurationUs, final long startNumber, final long segmentDuration, final List<SegmentTimelineElement> segmentTimeline, final List<RangedUri> mediaSegments) {
            super(rangedUri, timescale, periodDurationUs, startNumber, segmentDuration, segmentTimeline);
            this.mediaSegments = mediaSegments;
        }
        
        @Override
        public int getSegmentCount(final long durationUs) {
            // The count is the list size whatever durationUs is; getSegmentUrl indexes the list by
            // segmentNum - startNumber.
            return this.mediaSegments.size();
        }
        
        @Override
        public RangedUri getSegmentUrl(final Representation representation, final long segmentNum) {
            return this.mediaSegments.get((int)(segmentNum - this.startNumber));
        }
        
        @Override
        public boolean isExplicit() {
            // Reported explicit even without a timeline, because every segment has its own listed
            // URI.
            return true;
        }
    }
    
    public static class SegmentTemplate extends MultiSegmentBase
    {
        public final UrlTemplate initTemplate;
        public final UrlTemplate mediaTemplate;
        
        public SegmentTemplate(final RangedUri rangedUri, final long timescale, final long periodDurationUs, final long startNumber, final long segmentDuration, final List<SegmentTimelineElement> segmentTimeline, final UrlTemplate initTemplate, final UrlTemplate mediaTemplate) {
            super(rangedUri, timescale, periodDurationUs, startNumber, segmentDuration, segmentTimeline);
            this.initTemplate = initTemplate;
            this.mediaTemplate = mediaTemplate;
        }
        
        @Override
        public RangedUri getInitSpec(final Representation representation) {
            // With an init template, the URI is built from the format's Ooooo00 and OooooO0 fields
            // with number and time 0, over start 0 and length -1. Otherwise the stored range is
            // used.
            if (this.initTemplate != null) {
                final Format format = representation.format;
                return new RangedUri(this.initTemplate.buildUri(format.Ooooo00, 0L, format.OooooO0, 0L), 0L, -1L);
            }
            return super.getInitSpec(representation);
        }
        
        @Override
        public int getSegmentCount(final long durationUs) {
            if (this.segmentTimeline != null) {
                return this.segmentTimeline.size();
            }
            // A duration equal to this sentinel yields -1. Any other is divided by the segment
            // length in microseconds and rounded up, so a partial last segment still counts.
            if (durationUs != -9223372036854775807L) {
                return (int)AndroidVersion2.ceilDivide(durationUs, this.segmentDuration * 1000000L / this.timescale);
            }
            return -1;
        }
        
        @Override
        public RangedUri getSegmentUrl(final Representation representation, final long segmentNum) {
            long startTime;
            // The template time is in timescale units, taken from the timeline entry or computed
            // from the segment's offset times segmentDuration.
            if (this.segmentTimeline != null) {
                startTime = this.segmentTimeline.get((int)(segmentNum - this.startNumber)).startTime;
            }
            else {
                startTime = (segmentNum - this.startNumber) * this.segmentDuration;
            }
            final Format format = representation.format;
            return new RangedUri(this.mediaTemplate.buildUri(format.Ooooo00, segmentNum, format.OooooO0, startTime), 0L, -1L);
        }
    }
}
