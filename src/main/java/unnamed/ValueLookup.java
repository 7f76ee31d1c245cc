package unnamed;

public final class ValueLookup {
    /**
     * Inputs 0 to 5 give the input plus one; any other input, negative included, gives 1.
     */
    public static int lookup(int i) {
        int[] values = new int[6];
        values[0] = 1;
        values[1] = 2;
        values[2] = 3;
        values[3] = 4;
        values[4] = 5;
        values[5] = 6;
        for (int i2 = 0; i2 < 6; i2++) {
            int lookupValue = values[i2];
            if (lookupValue == 0) {
                throw null;
            }
            if (lookupValue - 1 == i) {
                return lookupValue;
            }
        }
        return 1;
    }
}
