/*
 * Holds per-ad-group playback data in parallel arrays that are indexed alike: states, descriptors,
 * content durations and provider infos. The constructor checks that the key arrays have matching
 * lengths and derives one adUris entry from each group's DRM init data. getNextAdIndexToPlay scans
 * the state array to find the next playable entry. withAdCount returns a grown copy rather than
 * changing this instance. equals and hashCode compare the same subset of fields, so the two stay
 * consistent.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import androidx.annotation.CheckResult;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

public final class AdPlaybackState {

    public final int adGroupCount;
    public final MediaDescriptor[] adGroups;
    public final int[] adStates;
    public final long[] contentDurationsUs;
    public final String[] adIds;
    @Deprecated
    public final Uri[] adUris;
    public final ToStringCache[] providerInfos;
    public final long durationUs;
    public final long contentResumeOffsetUs;
    public final boolean live;

    static {
        // read for the class initialization it triggers
        String deviceInfo = MediaUtil.DEVICE_INFO;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
        Integer.toString(5, 36);
        Integer.toString(6, 36);
        Integer.toString(7, 36);
        Integer.toString(8, 36);
        Integer.toString(9, 36);
        Integer.toString(10, 36);
        Integer.toString(11, 36);
    }

    public AdPlaybackState(long durationUs, int adGroupIndex, int adIndexInAdGroup, int[] adStates, MediaDescriptor[] adGroups,
                           long[] contentDurationsUs, long contentResumeOffsetUs, boolean live, String[] adIds,
                           ToStringCache[] adProviderInfos, boolean trimToAvailableAdGroups) {
        // adStates must have the same length as adGroups and as adProviderInfos; each comparison
        // is passed to Checks2.check before any field is set.
        boolean conditionOne = adStates.length == adGroups.length;
        Checks2.check(conditionOne);

        boolean conditionTwo = adStates.length == adProviderInfos.length;
        Checks2.check(conditionTwo);

        this.durationUs = durationUs;
        this.adGroupCount = adGroupIndex;
        // The caller's arrays are stored as given, not copied, so later writes to them show
        // through this instance.
        this.adStates = adStates;
        this.adGroups = adGroups;
        this.contentDurationsUs = contentDurationsUs;
        this.contentResumeOffsetUs = contentResumeOffsetUs;
        this.live = live;
        this.adUris = new Uri[adGroups.length];
        // There is one adUris slot per ad group; a null group gives a null uri in its slot.
        for (int i = 0; i < adUris.length; i++) {
            MediaDescriptor adGroup = adGroups[i];
            Uri adUri = (adGroup == null ? null : adGroup.drmInitData.uri);
            adUris[i] = adUri;
        }
        this.adIds = adIds;
        this.providerInfos = adProviderInfos;
    }

    /**
     * Builds an empty state: every array has length zero, adGroupCount is -1 and live is false.
     */
    public AdPlaybackState(long timeUs) {
        this(0L, -1, -1, new int[0], new MediaDescriptor[0],
                new long[0], 0L, false, new String[0],
                new ToStringCache[0], false);
    }

    /**
     * Starts at i + 1 and skips every entry whose state is neither 0 nor 1. It returns
     * adStates.length when no such entry remains. For example, with adStates {2, 3, 0} and i = -1,
     * indices 0 and 1 are skipped and 2 is returned; with i = 2 the result is 3.
     */
    public final int getNextAdIndexToPlay(@IntRange(from = -1L) int i) {
        int length;
        int index = i + 1;
        while (true) {
            length = adStates.length;
            if (index >= length) {
                break;
            }
            int state = adStates[index];
            if (state == 0 || state == 1) {
                break;
            }
            index++;
        }
        return index;
    }

    /**
     * Returns a new instance. adStates, durations, ad groups and providerInfos are grown to at least
     * the given count, while ids are copied with length 0.
     */
    @CheckResult
    public final AdPlaybackState withAdCount(int adIndexInAdGroup) {
        int[] newAdStates;
        long[] newDurationsUs;
        MediaDescriptor[] newAdGroups;
        int oldAdCount = adStates.length;
        // The arrays only ever grow. With 2 old entries and a request of 5, the copies hold 5
        // entries and slots 2 to 4 get state 0; a request of 1 keeps all 2 entries.
        int max = Math.max(adIndexInAdGroup, oldAdCount);
        int[] adStates = this.adStates;
        {
            newAdStates = Arrays.copyOf(adStates, max);
            Arrays.fill(newAdStates, oldAdCount, max, 0);
        }

        long[] durationsUs;
        int length;
        {
            durationsUs = contentDurationsUs;
            length = durationsUs.length;
            // The durations array is sized from its own length, which can differ from
            // adStates.length.
            max = Math.max(adIndexInAdGroup, length);
            newDurationsUs = Arrays.copyOf(durationsUs, max);
            // Newly added duration slots are filled with -9223372036854775807, not with zero.
            Arrays.fill(newDurationsUs, length, max, -9223372036854775807L);
        }

        MediaDescriptor[] adGroups = this.adGroups;
        {
            // adGroups is sized to the new adStates length so that the constructor's length check
            // still holds; the added slots are null, so their adUris entries will be null too.
            newAdGroups = Arrays.copyOf(adGroups, newAdStates.length);
        }

        String[] ids = this.adIds;
        {
            ids = Arrays.copyOf(ids, 0);
        }

        ToStringCache[] infos = this.providerInfos;
        // providerInfos is grown from its own length, and any added slots are null.
        int newInfoCount = Math.max(adIndexInAdGroup, infos.length);
        ToStringCache[] newInfos = Arrays.copyOf(infos, newInfoCount);

        // The copy resets durationUs, contentResumeOffsetUs and adGroupCount to 0 and live to
        // false, instead of carrying them over from this instance.
        return new AdPlaybackState(0, 0, -1, newAdStates, newAdGroups, newDurationsUs, 0,
                false, ids, newInfos, false);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (obj == null || AdPlaybackState.class != obj.getClass()) {
            return false;
        }
        AdPlaybackState adPlaybackState = (AdPlaybackState) obj;
        // Compares adGroupCount and five arrays element by element. Two states that differ only in
        // durationUs, contentResumeOffsetUs, live or adUris are equal.
        if (adGroupCount == adPlaybackState.adGroupCount && Arrays.equals(adGroups, adPlaybackState.adGroups) && Arrays.equals(adStates, adPlaybackState.adStates) && Arrays.equals(contentDurationsUs, adPlaybackState.contentDurationsUs) && Arrays.equals(adIds, adPlaybackState.adIds) && Arrays.equals(providerInfos, adPlaybackState.providerInfos)) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Mixes the same fields that equals compares, using the multipliers 31, 961 (31 squared)
        // and 29791 (31 cubed), so equal states give equal hashes.
        return ((((((adGroupCount * 31 - 1) * 961
                + Arrays.hashCode(adGroups)) * 31
                + Arrays.hashCode(adStates)) * 31
                + Arrays.hashCode(contentDurationsUs)) * 29791
                + Arrays.hashCode(adIds)) * 31
                + Arrays.hashCode(providerInfos)) * 31;
    }
}
