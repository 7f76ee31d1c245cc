/*
 * Immutable holder of a long time value, a name, a label and an int priority, all set once in the
 * constructor.
 */
package unnamed;

public final class StreamInfo2 {
    public final long timeUs;
    public final String name;
    public final String label;
    public final int priority;

    public StreamInfo2(long timeUs, String name, String label, int priority) {
        this.timeUs = timeUs;
        this.name = name;
        this.label = label;
        this.priority = priority;
    }
}
