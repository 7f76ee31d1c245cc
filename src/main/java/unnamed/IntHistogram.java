/*
 * Counts how often each int occurs in an array and keeps the most recent count map.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import java.util.LinkedHashMap;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class IntHistogram implements Counter {

    public Map<Integer, Integer> counts;

    /**
     * LinkedHashMap keeps keys in first-seen order, so [3, 1, 3] yields {3=2, 1=1}; each call
     * replaces counts with a new map.
     */
    @Override
    public Histogram countOccurrences(int[] data, int densityThreshold) {
        Map<Integer, Integer> countMap = new LinkedHashMap<>();
        int i;
        for (int num : data) {
            Integer currentCount = countMap.get(num);
            i = 1;
            if (currentCount != null) {
                i = 1 + currentCount;
            }
            countMap.put(num, i);
        }
        this.counts = countMap;
        return new Histogram(countMap);
    }

    /**
     * Returns null until countOccurrences has run once.
     */
    public Map<Integer, Integer> getCounts() {
        return this.counts;
    }

}
