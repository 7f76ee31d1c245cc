/*
 * Contract for a media source. Callers register event listeners and prepare the source with a
 * listener that receives timeline refreshes. They also create and release periods and release the
 * source. MediaPeriodId is the immutable key naming one period and, during ad playback, the ad
 * group and the ad within it.
 */
package unnamed;

import android.os.Handler;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface MediaSource {

    /**
     * Index -1 for the ad group and the ad index marks content; Long.MIN_VALUE for the resume
     * position means none was given.
     */
    public final class MediaPeriodId {
        public final long adResumePositionUs;
        public final int adGroupIndex;
        public final int adIndexInAdGroup;
        public final long contentPositionUs;
        public final Object periodUid;

        public MediaPeriodId(Object periodUid) {
            // Content period with content position -1.
            this(periodUid, -1L);
        }

        public MediaPeriodId withPeriodUid(Object periodUid) {
            // Reuses this instance when the uid is equal; otherwise copies every other field
            // unchanged.
            return this.periodUid.equals(periodUid) ? this : new MediaPeriodId(periodUid, this.adGroupIndex, this.adIndexInAdGroup, this.contentPositionUs, this.adResumePositionUs);
        }

        /**
         * Ad status depends only on the group index.
         */
        public boolean isAd() {
            return this.adGroupIndex != -1;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || MediaPeriodId.class != obj.getClass()) {
                return false;
            }
            MediaPeriodId mediaPeriodId = (MediaPeriodId) obj;
            return this.periodUid.equals(mediaPeriodId.periodUid) && this.adGroupIndex == mediaPeriodId.adGroupIndex && this.adIndexInAdGroup == mediaPeriodId.adIndexInAdGroup && this.contentPositionUs == mediaPeriodId.contentPositionUs && this.adResumePositionUs == mediaPeriodId.adResumePositionUs;
        }

        @Override
        public int hashCode() {
            // Hashes the same five fields as equals, using multiplier 31 and starting from 527.
            // Each long is cast to its low 32 bits, which can only add collisions, never break
            // consistency with equals.
            return ((((((((527 + this.periodUid.hashCode()) * 31) + this.adGroupIndex) * 31) + this.adIndexInAdGroup) * 31) + ((int) this.contentPositionUs)) * 31) + ((int) this.adResumePositionUs);
        }

        public MediaPeriodId(Object periodUid, long contentPositionUs) {
            this(periodUid, -1, -1, contentPositionUs, Long.MIN_VALUE);
        }

        public MediaPeriodId(Object periodUid, long contentPositionUs, long adResumePositionUs) {
            this(periodUid, -1, -1, contentPositionUs, adResumePositionUs);
        }

        public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long contentPositionUs) {
            this(periodUid, adGroupIndex, adIndexInAdGroup, contentPositionUs, Long.MIN_VALUE);
        }

        public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long contentPositionUs, long adResumePositionUs) {
            this.periodUid = periodUid;
            this.adGroupIndex = adGroupIndex;
            this.adIndexInAdGroup = adIndexInAdGroup;
            this.contentPositionUs = contentPositionUs;
            this.adResumePositionUs = adResumePositionUs;
        }
    }

    void addEventListener(Handler handler, SourceEventListener listener);

    void releaseSource(SourceInfoListener sourceInfoListener);

    void releasePeriod(SourcePeriod period);

    void removeEventListener(SourceEventListener listener);

    void maybeThrowSourceInfoRefreshError() throws IOException;

    SourcePeriod createPeriod(MediaPeriodId mediaPeriodId, BufferAllocator allocator);

    @Deprecated
    void prepare(PlayerHandle player, boolean flag, SourceInfoListener sourceInfoListener);

    /**
     * The playback callback may be null.
     */
    void prepareWithTransfer(PlayerHandle player, boolean flag, SourceInfoListener sourceInfoListener, @Nullable PlaybackCallback playbackCallback);

    interface SourceInfoListener {
        /**
         * Receives the refreshed timeline and an optional extra object.
         */
        void onSourceInfoRefreshed(MediaSource mediaSource, PlaybackTimeline timeline, @Nullable Object obj);
    }
}
