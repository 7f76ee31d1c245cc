package unnamed;

@SdkVisible
public final class IndexLookup {
    /** Returns the entry whose zero-based position equals the argument, or 1. */
    public static int lookup(final int value) {
        int[] values = new int[] {1, 2, 3};

        for (int i = 0; i < 3; ++i) {
            int v = values[i];
            int index = v - 1;
            if (v == 0) {
                throw null;
            }
            if (index == value) {
                return v;
            }
        }

        return 1;
    }
}
