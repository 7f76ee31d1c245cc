/*
 * Orders two lists by their first elements, comparing the ScoredCandidate heads with compareScore;
 * an empty list makes get(0) throw.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class FirstElementComparator implements Comparator {
    public static final FirstElementComparator INSTANCE = new FirstElementComparator();

    @Override
    public final int compare(Object first, Object second) {
        List secondList = (List) second;
        return ((ScoredCandidate) ((List) first).get(0)).compareScore((ScoredCandidate) secondList.get(0));
    }
}
