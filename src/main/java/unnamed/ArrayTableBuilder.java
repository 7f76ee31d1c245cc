/*
 * Merges ChunkIndex pieces into one ChunkIndex. add keeps each non-empty piece keyed by its first
 * time value. build concatenates the sizes, offsets, durations and times of all kept pieces, in
 * the order they were added, because the LinkedHashMap preserves insertion order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ArrayTableBuilder {
    /**
     * Keyed by timesUs[0] of each piece; the first piece added for a given start time is the one
     * kept.
     */
    public final Map<Long, ChunkIndex> entries = new LinkedHashMap();

    public final ChunkIndex build() {
        List sizesList = new ArrayList<>();
        List offsetsList = new ArrayList<>();
        List durationsList = new ArrayList<>();
        List timesList = new ArrayList<>();
        Iterator<ChunkIndex> it = this.entries.values().iterator();
        while (it.hasNext()) {
            ChunkIndex next = it.next();
            sizesList.add(next.sizes);
            offsetsList.add(next.offsets);
            durationsList.add(next.durationsUs);
            timesList.add(next.timesUs);
        }
        int[][] sizeArrays = (int[][]) sizesList.toArray(new int[sizesList.size()][]);
        long length = 0;
        for (int[] sizes : sizeArrays) {
            length += sizes.length;
        }
        // The int cast must equal the long sum, or checkArgument fails; for example, pieces
        // holding 3,000,000,000 sizes in total would cast to -1,294,967,296 and be rejected
        // instead of allocating a wrong array.
        int total = (int) length;
        Checks2.checkArgument(length == ((long) total), "the total number of elements (%s) in the arrays must fit in an int", length);
        int[] allSizes = new int[total];
        int position = 0;
        for (int[] sizes : sizeArrays) {
            int count = sizes.length;
            System.arraycopy(sizes, 0, allSizes, position, count);
            position += count;
        }
        // The three long arrays are joined in the same entry order as the sizes, so each piece's
        // block sits at the same position in every result.
        return new ChunkIndex(allSizes, LongArrays.concat((long[][]) offsetsList.toArray(new long[offsetsList.size()][])), LongArrays.concat((long[][]) durationsList.toArray(new long[durationsList.size()][])), LongArrays.concat((long[][]) timesList.toArray(new long[timesList.size()][])));
    }

    public final void add(ChunkIndex chunkIndex) {
        long[] timesUs = chunkIndex.timesUs;
        // Pieces with no times are dropped. A later piece whose first time is already a key is
        // ignored, so adding the same start time twice never duplicates data.
        if (timesUs.length > 0) {
            Map<Long, ChunkIndex> map = this.entries;
            if (map.containsKey(Long.valueOf(timesUs[0]))) {
                return;
            }
            map.put(Long.valueOf(timesUs[0]), chunkIndex);
        }
    }
}
