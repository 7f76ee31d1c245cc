/*
 * Converts byte, int, long and short values to an unsigned short, held as a Java short, through
 * UnsignedShort.create.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.WasExperimental;

public final class UShortKt {
    @WasExperimental(markerClass = ExperimentalUnsigned.class)
    @ExperimentalMarker
    @SinceKotlin(version = "1.5")
    public static final short toUShort(byte receiver) {
        // The cast sign-extends, so byte -1 becomes short -1, bit pattern 0xFFFF, which is 65535
        // unsigned.
        return UnsignedShort.create((short) receiver);
    }

    @WasExperimental(markerClass = ExperimentalUnsigned.class)
    @ExperimentalMarker
    @SinceKotlin(version = "1.5")
    public static final short toUShort(int receiver) {
        // The cast keeps only the low 16 bits: 65537 (0x10001) becomes 1, and -1 becomes 0xFFFF.
        return UnsignedShort.create((short) receiver);
    }

    @WasExperimental(markerClass = ExperimentalUnsigned.class)
    @ExperimentalMarker
    @SinceKotlin(version = "1.5")
    public static final short toUShort(long receiver) {
        return UnsignedShort.create((short) receiver);
    }

    @WasExperimental(markerClass = ExperimentalUnsigned.class)
    @ExperimentalMarker
    @SinceKotlin(version = "1.5")
    public static final short toUShort(short receiver) {
        return UnsignedShort.create(receiver);
    }
}
