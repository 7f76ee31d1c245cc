/*
 * Holds a shared, mutable static value that starts at 100, and a constant mode of 0.
 */
package unnamed;

public class RetryConfig {
    public static volatile int value = 100;
    public static final int mode;

    public RetryConfig(Placeholder10 marker) {
    }

    static {
        mode = 0;
    }
}
