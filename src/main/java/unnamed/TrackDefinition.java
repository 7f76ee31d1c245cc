/*
 * Pairs a Format2 with an int array; an empty array is logged as an error but still stored, and
 * the array is kept by reference.
 */
package unnamed;

public final class TrackDefinition {
    public final Format2 format;
    public final int[] tracks;

    public TrackDefinition(Format2 format2, int[] iArr, int i) {
        if (iArr.length == 0) {
            Log2.error("ETSDefinition", "Empty tracks are not allowed", new IllegalArgumentException());
        }
        this.format = format2;
        this.tracks = iArr;
    }
}
