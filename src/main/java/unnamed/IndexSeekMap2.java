/*
 * Seek map built from parallel arrays of byte positions and times plus a fixed duration. When the
 * first time is positive, a (0, 0) point goes in front so early seeks still resolve. Lookups find
 * the floor entry for a time with a binary search and pair it with the next entry.
 */
package unnamed;

public final class IndexSeekMap2 implements hG0 {
    public final LongArrayList2 positions;
    public final LongArrayList2 times;
    public long durationUs;

    public IndexSeekMap2(long[] jArr, long[] jArr2, long j) {
        int length = jArr.length;
        int length2 = jArr2.length;
        // Index i of the positions array and index i of the times array form one seek point, so
        // both lengths must match.
        Checks2.checkArgument(length == length2);
        // No prefix is added for empty input or when the first time is zero or below.
        if (length2 <= 0 || jArr2[0] <= 0) {
            this.positions = new LongArrayList2(length2);
            this.times = new LongArrayList2(length2);
        } else {
            // Prepend a seek point at time zero, position zero.
            LongArrayList2 positionList = new LongArrayList2(length2 + 1);
            this.positions = positionList;
            LongArrayList2 timeList = new LongArrayList2(length2 + 1);
            this.times = timeList;
            positionList.appendZero(0L);
            timeList.appendZero(0L);
        }
        this.positions.addAll(jArr);
        this.times.addAll(jArr2);
        this.durationUs = j;
    }

    // Duration in microseconds.
    @Override
    public final long OooO00o() {
        return this.durationUs;
    }

    // Seekable if there is at least one seek point.
    @Override
    public final boolean OooO0O0() {
        return this.times.size() > 0;
    }

    // Seek points surrounding the given time.
    @Override
    public final SeekPointPair OooO0OO(long j) {
        // With no points, both halves of the pair are the shared iG0.OooO0OO constant.
        if (this.times.size() == 0) {
            iG0 seekPoint = iG0.OooO0OO;
            return new SeekPointPair(seekPoint, seekPoint);
        }
        int index = Logging.binarySearchFloor(this.times, j, true, true);
        iG0 seekPoint2 = new iG0(this.times.get(index), this.positions.get(index));
        // An exact time match, or landing on the last point, gives the same point twice. Otherwise
        // the next entry is the upper bound; e.g. times [0, 1000, 2000], j=1500 landing on index 1
        // pairs the points at 1000 and 2000.
        if (seekPoint2.OooO00o == j || index == this.times.size() - 1) {
            return new SeekPointPair(seekPoint2, seekPoint2);
        }
        int i = index + 1;
        return new SeekPointPair(seekPoint2, new iG0(this.times.get(i), this.positions.get(i)));
    }

}
