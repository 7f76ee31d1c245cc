/*
 * Indexes a fixed list of time ranges so that callers can list every boundary time in order and
 * get the cues active at a given time. The interleaved array keeps start and end per range for the
 * lookup, and the sorted copy serves size() and getTimeUs().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CueTimeline implements TimestampIndex {
    public final List cues;
    public final long[] interleavedTimes;
    public final long[] sortedTimes;

    public CueTimeline(List ranges) {
        // cues is an unmodifiable view over a private copy, so later changes to ranges do not
        // affect it.
        ArrayList arrayList = new ArrayList(ranges);
        this.cues = Collections.unmodifiableList(arrayList);
        int size = ranges.size();
        this.interleavedTimes = new long[size + size];
        // Each range takes two consecutive slots: its start and its end.
        for (int i = 0; i < ranges.size(); i++) {
            SourceRange range = (SourceRange) ranges.get(i);
            this.interleavedTimes[i + i] = range.position;
            this.interleavedTimes[i + i + 1] = range.offset;
        }
        // The sorted copy keeps duplicates, so size() is always twice the range count. For
        // example, ranges (0,5) and (3,8) give interleaved [0,5,3,8] and sorted [0,3,5,8], with
        // size 4.
        long[] jArr = this.interleavedTimes;
        long[] jArr2 = new long[jArr.length];
        System.arraycopy(jArr, 0, jArr2, 0, jArr.length);
        this.sortedTimes = jArr2;
        Arrays.sort(this.sortedTimes);
    }

    @Override
    public final int size() {
        return this.sortedTimes.length;
    }

    @Override
    public final long getTimeUs(int index) {
        Checks2.checkArgument(index >= 0);
        long[] jArr = this.sortedTimes;
        Checks2.checkArgument(index < jArr.length);
        return jArr[index];
    }

    /**
     * A range is active when start <= timeUs < end. With the ranges above and timeUs 4, both are
     * active; with timeUs 5, only the second is.
     */
    @Override
    public final List getSamplesAt(long timeUs) {
        ArrayList arrayList = new ArrayList();
        ArrayList<SourceRange> arrayList2 = new ArrayList<>();
        for (int i = 0; i < this.cues.size(); i++) {
            if (this.interleavedTimes[i + i] <= timeUs) {
                long[] jArr = this.interleavedTimes;
                int i2 = i + 1;
                if (timeUs < jArr[i + i2]) {
                    SourceRange range = (SourceRange) this.cues.get(i);
                    // Active cues whose position is exactly -3.4028235E38f (the negative of
                    // Float.MAX_VALUE) are held back. The others are returned in list order.
                    if (range.source.position == -3.4028235E38f) {
                        arrayList2.add(range);
                    } else {
                        arrayList.add(range.source);
                    }
                }
            }
        }
        // The held-back cues are sorted with SourceRangeComparator and rebuilt with lines -1, -2,
        // -3 and so on, in that order. They are added after the other cues.
        Collections.sort(arrayList2, SourceRangeComparator.INSTANCE);
        for (int i3 = 0; i3 < arrayList2.size(); i3++) {
            CueBuilder builder = ((SourceRange) arrayList2.get(i3)).source.buildUpon();
            builder.setLine(-1 - i3, 1);
            arrayList.add(builder.build());
        }
        return arrayList;
    }
}
