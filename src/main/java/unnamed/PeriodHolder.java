/*
 * Tracks one playback period by window index, a sequence number and, for ads only, a media period
 * id, so later events can be matched against it as the timeline changes. matchesPeriod decides
 * whether an event belongs here, updatePeriod remaps the window index onto a new timeline,
 * updateEventTime fills in a late sequence number, and isAfter tells whether playback has moved
 * past this period. Remapping reuses the timeline's window and period holders as scratch objects.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.Objects;

public final class PeriodHolder {
    public final String uid;
    public final Timeline2 timeline;
    /**
     * Set to -1 once updatePeriod finds no matching window, and updatePeriod then returns false.
     */
    public int windowIndex;
    /**
     * -1 means no sequence number is known yet; updateEventTime may fill it later.
     */
    public long lastEventTime;
    /**
     * Held only for ad periods; stays null for content or when no id was given.
     */
    public FirstPart mediaPeriodId;
    public boolean prepared;
    public boolean ended;

    public PeriodHolder(Timeline2 timeline, String string, int windowIndex, FirstPart mediaPeriodId){
        this.timeline = Objects.requireNonNull(timeline);
        this.uid = string;
        this.windowIndex = windowIndex;
        this.lastEventTime = mediaPeriodId == null ? -1L : mediaPeriodId.sequenceNumber;
        if((mediaPeriodId != null) && (mediaPeriodId.isAd())){this.mediaPeriodId = mediaPeriodId;}
    }

    public final boolean matchesPeriod(int windowIndex, @Nullable FirstPart mediaPeriodId){
        // An id with a real sequence number is matched precisely; without one, only the window
        // index is compared.
        if((mediaPeriodId != null) && (mediaPeriodId.sequenceNumber != -1L)){
            FirstPart currentMediaPeriodId = this.mediaPeriodId;
            // With no stored ad id, only a content id with the same sequence number matches; with
            // one, sequence number, ad group and ad index must all agree, e.g. stored (5, group 1,
            // ad 0) matches (5, 1, 0) but not (5, 1, 1).
            return currentMediaPeriodId == null ? !mediaPeriodId.isAd() && mediaPeriodId.sequenceNumber == this.lastEventTime : mediaPeriodId.sequenceNumber == currentMediaPeriodId.sequenceNumber && mediaPeriodId.adGroupIndex == currentMediaPeriodId.adGroupIndex && mediaPeriodId.adIndexInAdGroup == currentMediaPeriodId.adIndexInAdGroup;
        }else{
            return windowIndex == this.windowIndex;
        }
    }

    public final boolean updatePeriod(MediaTimeline oldTimeline, MediaTimeline updatedTimeline){
        int newIndex = this.windowIndex;
        // Map the window index of the old timeline onto the updated one.
        resolve: {
            // For old index 2 in a four-window old timeline, that window's periods are scanned in
            // order and the first one still present in the updated timeline supplies the new
            // window index.
            if(newIndex < oldTimeline.getWindowCount()){
                Timeline2 timeline = this.timeline;
                oldTimeline.getWindow(newIndex, timeline.getWindowHolder(), 0L);
                for(int periodIndex = timeline.getWindowHolder().firstPeriodIndex; periodIndex <= timeline.getWindowHolder().lastPeriodIndex; periodIndex++){
                    int updatedPeriodIndex = updatedTimeline.getIndexOfPeriod(oldTimeline.getUidOfPeriod(periodIndex));
                    if(updatedPeriodIndex != -1){
                        newIndex = updatedTimeline.getPeriod(updatedPeriodIndex, timeline.getPeriodHolder(), false).windowIndex;
                        break resolve;
                    }
                }
                // None of the window's periods survived in the updated timeline.
                newIndex = -1;
            }else if(newIndex >= updatedTimeline.getWindowCount()){
                // An index beyond both timelines is dropped; one beyond only the old timeline is
                // kept unchanged.
                newIndex = -1;
            }
        }
        this.windowIndex = newIndex;
        if(newIndex == -1){return false;}
        FirstPart currentMediaPeriodId = this.mediaPeriodId;
        // A content holder stays valid; an ad holder stays valid only while its period uid still
        // exists in the updated timeline.
        return currentMediaPeriodId == null ? true : updatedTimeline.getIndexOfPeriod(currentMediaPeriodId.periodUid) != -1;
    }

    public final void updateEventTime(int windowIndex, @Nullable FirstPart mediaPeriodId){
        // Only the first qualifying event in the same window sets the value; later events never
        // overwrite it.
        if((this.lastEventTime == -1L) && (windowIndex == this.windowIndex) && (mediaPeriodId != null) && (mediaPeriodId.sequenceNumber >= this.timeline.getDurationUs())){this.lastEventTime = mediaPeriodId.sequenceNumber;}
    }

    /**
     * Checks run in order: no playing id, no stored sequence number, a later sequence number, no
     * stored ad id, then period and ad positions.
     */
    public final boolean isAfter(SnapshotKey info){
        FirstPart playingMediaPeriodId = info.drmSession;
        // With no playing id, any window other than this one counts as after.
        if(playingMediaPeriodId == null){return this.windowIndex != info.trackIndex;}
        else if(this.lastEventTime == -1L){return false;}
        else if(playingMediaPeriodId.sequenceNumber > this.lastEventTime){return true;}
        else if(this.mediaPeriodId == null){
            return false;
        }else{
            MediaTimeline playingTimeline = info.format;
            int playingPeriodIndex = playingTimeline.getIndexOfPeriod(playingMediaPeriodId.periodUid);
            int lastPeriodIndex = playingTimeline.getIndexOfPeriod(this.mediaPeriodId.periodUid);
            // The playing sequence number and period index must both be at least the stored ones;
            // a later period answers true outright.
            if((playingMediaPeriodId.sequenceNumber >= this.mediaPeriodId.sequenceNumber) && (playingPeriodIndex >= lastPeriodIndex)){
                if(playingPeriodIndex > lastPeriodIndex){return true;}
                else if(playingMediaPeriodId.isAd()){
                    // Example with stored ad group 1, ad 0: playing group 2 gives true, group 1 ad
                    // 2 gives true, group 1 ad 0 or group 0 gives false.
                    return playingMediaPeriodId.adGroupIndex <= this.mediaPeriodId.adGroupIndex ? (playingMediaPeriodId.adGroupIndex == this.mediaPeriodId.adGroupIndex ? playingMediaPeriodId.adIndexInAdGroup > this.mediaPeriodId.adIndexInAdGroup : false) : true;
                }else{
                    // Content with no further ad group counts as after; otherwise its next ad
                    // group must lie beyond the stored group, e.g. next 2 against stored 1 gives
                    // true.
                    return playingMediaPeriodId.nextAdGroupIndex == -1 ? true : playingMediaPeriodId.nextAdGroupIndex > this.mediaPeriodId.adGroupIndex;
                }
            }else{
                return false;
            }
        }
    }

    public final boolean isPrepared(){return prepared;}
    public final int getWindowIndex(){return windowIndex;}
    public final String getUid(){return uid;}
    public final long getLastEventTime(){return lastEventTime;}
    public final FirstPart getMediaPeriodId(){return mediaPeriodId;}
    public final void setPrepared(boolean prepared){this.prepared = prepared;}
    public final boolean isEnded(){return ended;}
    public final void setEnded(boolean ended){this.ended = ended;}
}
