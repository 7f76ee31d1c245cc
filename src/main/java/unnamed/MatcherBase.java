/*
 * Reports a match when matchAt, called with 0 as its first argument, returns 0.
 */
package unnamed;

public abstract class MatcherBase {
    public abstract int matchAt(int n, byte[] byArray, int n2, int n3);

    public final boolean matchesAt(byte[] byArray, int n, int n2) {
        boolean bl = this.matchAt(0, byArray, n, n2) == 0;
        return bl;
    }
}
