/*
 * Maps ordinals 0 to 5 onto 1 to 6 by scanning a six-entry table; ordinal 2 returns 3, and any
 * other ordinal, such as 7 or -1, returns 1.
 */
package unnamed;

public final class ValueLookup {
    public static int lookup(int ordinal) {
        int[] values = new int[6];
        values[0] = 1;
        values[1] = 2;
        values[2] = 3;
        values[3] = 4;
        values[4] = 5;
        values[5] = 6;
        for (int index = 0; index < 6; index++) {
            int lookupValue = values[index];
            if (lookupValue == 0) {
                throw null;
            }
            if (lookupValue - 1 == ordinal) {
                return lookupValue;
            }
        }
        return 1;
    }
}
