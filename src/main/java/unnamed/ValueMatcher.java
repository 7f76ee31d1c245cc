/*
 * Maps 0, 1 and 2 to 1, 2 and 3 by scanning a fixed table; any other input, such as 7 or -1,
 * yields 2.
 */
package unnamed;

public final class ValueMatcher {
    public static int mapToValue(int value) {
        int[] intervals = new int[]{1, 2, 3};
        for (int i = 0; i < 3; i++) {
            int interval = intervals[i];
            int index = interval - 1;
            if (interval == 0) {
                throw null;
            } else if (index == value) {
                return interval;
            }
        }
        return 2;
    }
}
