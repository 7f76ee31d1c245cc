/*
 * Tracks a list of playback periods and picks the one that matches the player's current position.
 * findMatchingPeriod compares each period's uid and indexes with the player's state and returns
 * the first match. updateTimelines then rebuilds the map from period to timeline from the tracked
 * periods. When the current timeline no longer contains a period, the timeline recorded earlier
 * for it is kept, so a period keeps a timeline while it is still tracked. setPeriods replaces the
 * list, while updateCurrentPeriod and resetPeriods only re-run the match.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.SortedSet;

public final class PeriodSelector {
    /**
     * Null when no tracked period matches the player's state.
     */
    @Nullable
    public FirstPart currentPeriod;
    /**
     * Changed only by setPeriods with a non-empty list; used for the timeline map when the list is
     * empty.
     */
    public FirstPart fallbackPeriod;
    /**
     * First element of the most recent non-empty list passed to setPeriods; kept when an empty
     * list arrives.
     */
    public FirstPart firstPeriod;
    public final PlaybackState2 options;
    public ListConstants periods;
    /**
     * Rebuilt as a whole by updateTimelines, never edited in place, and read back by
     * addPeriodTimeline as the fallback source.
     */
    public ImmutableMap3 periodTimelines;

    public PeriodSelector(PlaybackState2 options) {
        this.options = options;
        this.periods = ListConstants.of();
        this.periodTimelines = ImmutableMap3.of();
    }

    public final ListConstants getPeriods() {
        return this.periods;
    }

    @Nullable
    public final FirstPart getCurrentPeriod() {
        return this.currentPeriod;
    }

    @Nullable
    public final FirstPart getFirstPeriod() {
        return this.firstPeriod;
    }

    @Nullable
    public final FirstPart getFallbackPeriod() {
        return this.fallbackPeriod;
    }

    @Nullable
    public final FirstPart getLastPeriod() {
        if (this.periods.isEmpty()) {
            return null;
        }
        // Last element of the period list, looked up by collection kind
        ListConstants periods = this.periods;
        Object last;
        if (Objects.nonNull(periods)) {
            if (periods.isEmpty()) {
                throw new NoSuchElementException();
            }
            // The emptiness checks above guarantee at least one element, so size() - 1 is a valid
            // index.
            last = periods.get(periods.size() - 1);
        } else if (periods instanceof SortedSet) {
            last = ((SortedSet) periods).last();
        } else {
            Iterator iterator = periods.iterator();
            do {
                last = iterator.next();
            } while (iterator.hasNext());
        }
        return (FirstPart) last;
    }

    public final void updateCurrentPeriod(MediaPlayerApi player) {
        // Only the current period changes; the timeline map keeps its old entries.
        this.currentPeriod = findMatchingPeriod(player, this.periods, this.firstPeriod, this.options);
    }

    @Nullable
    public final MediaTimeline getTimelineFor(FirstPart period) {
        return (MediaTimeline) this.periodTimelines.get(period);
    }

    public final void resetPeriods(MediaPlayerApi player) {
        this.currentPeriod = findMatchingPeriod(player, this.periods, this.firstPeriod, this.options);
        // Also rebuilds the timeline map, so a newly matched period outside the list gets an
        // entry.
        updateTimelines(player.getCurrentFormat());
    }

    public final void setPeriods(List list, @Nullable FirstPart fallback, MediaPlayerApi player) {
        // Copies the list, so later changes to the caller's list do not affect the selector.
        this.periods = ListConstants.copyOf(list);
        if (!list.isEmpty()) {
            this.firstPeriod = (FirstPart) list.get(0);
            // When the list is non-empty, fallback must not be null, or this throws
            // NullPointerException despite the annotation. With an empty list, neither the first
            // nor the fallback period changes.
            fallback.getClass();
            this.fallbackPeriod = fallback;
        }
        // An existing current period is kept even when it is no longer in the new list; it gets
        // its timeline entry through the contains check in updateTimelines.
        if (this.currentPeriod == null) {
            this.currentPeriod = findMatchingPeriod(player, this.periods, this.firstPeriod, this.options);
        }
        updateTimelines(player.getCurrentFormat());
    }

    public final void updateTimelines(MediaTimeline timeline) {
        MapBuilder builder = new MapBuilder();
        // With no list, the first, fallback and current periods are mapped; the equality checks
        // add each distinct period only once.
        if (this.periods.isEmpty()) {
            addPeriodTimeline(builder, this.firstPeriod, timeline);
            if (!Objects.equals(this.fallbackPeriod, this.firstPeriod)) {
                addPeriodTimeline(builder, this.fallbackPeriod, timeline);
            }
            if (!Objects.equals(this.currentPeriod, this.firstPeriod) && !Objects.equals(this.currentPeriod, this.fallbackPeriod)) {
                addPeriodTimeline(builder, this.currentPeriod, timeline);
            }
        } else {
            for (int i = 0; i < this.periods.size(); i++) {
                addPeriodTimeline(builder, (FirstPart) this.periods.get(i), timeline);
            }
            // Keeps the current period mapped when it lies outside the list.
            if (!this.periods.contains(this.currentPeriod)) {
                addPeriodTimeline(builder, this.currentPeriod, timeline);
            }
        }
        this.periodTimelines = builder.build();
    }

    public final void addPeriodTimeline(MapBuilder builder, @Nullable FirstPart period, MediaTimeline timeline) {
        if (period != null) {
            // A uid found in the new timeline maps to that timeline; -1 means the period is
            // absent.
            if (timeline.getIndexOfPeriod(period.uid) != -1) {
                builder.put(period, timeline);
                return;
            }
            // Otherwise the period keeps the timeline stored for it earlier. A period with neither
            // is left out of the new map.
            MediaTimeline fallbackTimeline = (MediaTimeline) this.periodTimelines.get(period);
            if (fallbackTimeline != null) {
                builder.put(period, fallbackTimeline);
            }
        }
    }

    @Nullable
    public static FirstPart findMatchingPeriod(MediaPlayerApi player, ListConstants periods, @Nullable FirstPart firstPeriod, PlaybackState2 options) {
        // The value from getVideoHeight serves as the period index into the timeline.
        MediaTimeline timeline = player.getCurrentFormat();
        int index = player.getVideoHeight();
        Object periodUid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(index);
        // -1 when an ad is playing or the timeline is empty. Otherwise it is the index that the
        // player's period returns for the converted current position; this value is passed to
        // isPeriodMatch as its last argument.
        int adGroupIndex = (player.isPlayingAd() || timeline.isEmpty()) ? -1 : timeline.getPeriod(index, options, false).findIndex(Logging.convertPosition(player.getCurrentPosition()));
        for (int i = 0; i < periods.size(); i++) {
            FirstPart period = (FirstPart) periods.get(i);
            // The first matching period in list order wins, so duplicates later in the list are
            // never returned.
            if (isPeriodMatch(period, periodUid, player.isPlayingAd(), player.getVideoScalingMode(), player.getAudioStreamType(), adGroupIndex)) {
                return period;
            }
        }
        // firstPeriod is consulted only when the list is empty; a non-empty list with no match
        // returns null.
        if (periods.isEmpty() && firstPeriod != null && isPeriodMatch(firstPeriod, periodUid, player.isPlayingAd(), player.getVideoScalingMode(), player.getAudioStreamType(), adGroupIndex)) {
            return firstPeriod;
        }
        return null;
    }

    public static boolean isPeriodMatch(FirstPart period, @Nullable Object uid, boolean isAd, int adGroupIndex, int adIndex, int periodIndex) {
        // A null uid never equals a period's uid, so an empty timeline matches nothing.
        if (period.uid.equals(uid)) {
            // During an ad, both ad indexes must equal the fourth and fifth arguments. Otherwise
            // the period must have adGroupIndex -1 and a periodIndex equal to the last argument;
            // for example, with last argument 2 it matches a period whose periodIndex is 2.
            return isAd ? period.adGroupIndex == adGroupIndex && period.adIndexInAdGroup == adIndex : period.adGroupIndex == -1 && period.periodIndex == periodIndex;
        }
        return false;
    }
}
