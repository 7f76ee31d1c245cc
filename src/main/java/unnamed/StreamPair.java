/*
 * Holds a FirstPart and a MediaPeriod together as a fixed pair, exposed both through final fields
 * and through matching getters.
 */
package unnamed;

public final class StreamPair {

    public final FirstPart first;
    public final MediaPeriod second;

    public StreamPair(FirstPart first, MediaPeriod second, byte[] data) {
        this.first = first;
        this.second = second;
    }

    public final FirstPart getFirst() {
        return first;
    }

    public final MediaPeriod getSecond() {
        return second;
    }
}
