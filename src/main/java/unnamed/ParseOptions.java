/*
 * Holds a single flag that is set once at construction.
 */
package unnamed;

public final class ParseOptions {

    public final boolean enabled;

    public ParseOptions(boolean enabled, int windowSize, int sectionCount, int bufferSize) {
        this.enabled = enabled;
    }

}
