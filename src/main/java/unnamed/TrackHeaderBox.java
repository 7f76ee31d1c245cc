/*
 * Parses a fixed-layout record of ints and padding into timestamp, id and duration, and reports a
 * constant size.
 */
package unnamed;

public final class TrackHeaderBox implements SizedItem {

    public final int id;
    public final int duration;
    public final int timestamp;

    /**
     * The trailing value is accepted but not kept.
     */
    public TrackHeaderBox(int timestamp, int id, int duration, int trailing) {
        this.timestamp = timestamp;
        this.id = id;
        this.duration = duration;
    }

    public static TrackHeaderBox read(ParsableByteArray parsableByteArray) {
        // Reads from the current position and consumes 40 bytes in all: 4 timestamp, 8 skipped, 4
        // id, 4 duration, 4 skipped, 4 trailing, 12 skipped.
        int timestamp = parsableByteArray.readInt();
        parsableByteArray.skipBytes(8);
        int id = parsableByteArray.readInt();
        int duration = parsableByteArray.readInt();
        parsableByteArray.skipBytes(4);
        int trailing = parsableByteArray.readInt();
        parsableByteArray.skipBytes(12);
        return new TrackHeaderBox(timestamp, id, duration, trailing);
    }

    @Override
    public final int size() {
        return 1751742049;
    }
}
