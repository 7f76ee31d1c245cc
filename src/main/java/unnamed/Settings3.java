/*
 * Holds a limit, a ratio and a count; the byte-array constructor ignores its argument, so all
 * three stay zero.
 */
package unnamed;

public final class Settings3 {
    public int limit;
    public float ratio;
    public int count;

    public Settings3() {
        throw null;
    }

    public Settings3(byte[] bytes) {
    }
}
