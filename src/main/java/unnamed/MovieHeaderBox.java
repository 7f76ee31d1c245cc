/*
 * Parses the body of an MP4 movie header box from a ByteBuffer, reading fields in stream order and
 * advancing the buffer past each one. Version 1 boxes store times and duration as 64-bit values,
 * other versions as 32-bit values. After the timing fields come rate, volume, skipped fields, the
 * 3x3 transform matrix, more skipped fields and finally the next track id. Fields left unparsed
 * keep their defaults.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Date;

/**
 * The movie header ("mvhd") box.
 */
public final class MovieHeaderBox extends FullBox {
    public Date creationTime;
    public Date modificationTime;
    /**
     * Units per second for duration; e.g. timescale 1000 with duration 5000 means 5 seconds.
     */
    public long timescale;
    public long duration;
    public double rate = 1.0;
    public float volume = 1.0f;
    public Matrix2 matrix = Matrix2.DEFAULT;
    public long nextTrackId;

    public MovieHeaderBox() {
        super("mvhd");
    }

    public final long getDuration() {
        return duration;
    }

    @Override
    public final void parseDetails(ByteBuffer content) {
        parseVersionAndFlags(content);
        // Any version other than 1 takes the 32-bit layout.
        if (getVersion() == 1) {
            creationTime = Mp4DateConverter.convert(BoxReader.readUInt64(content));
            modificationTime = Mp4DateConverter.convert(BoxReader.readUInt64(content));
            timescale = BoxReader.readUInt32(content);
            duration = BoxReader.readUInt64(content);
        } else {
            creationTime = Mp4DateConverter.convert(BoxReader.readUInt32(content));
            modificationTime = Mp4DateConverter.convert(BoxReader.readUInt32(content));
            timescale = BoxReader.readUInt32(content);
            duration = BoxReader.readUInt32(content);
        }

        // Rate is 16.16 fixed point, so 0x00010000 reads as 1.0.
        rate = BoxReader.readFixedPoint1616(content);
        byte[] v = new byte[2];
        content.get(v);
        // Volume is signed 8.8 fixed point built from two big-endian bytes: 0x01 0x00 gives
        // 256/256 = 1.0, and 0x00 0x80 gives 0.5.
        volume = (short)(v[0] << 8 & 65280 | v[1] & 255) / 256.0f;
        // These 16-bit and two 32-bit values are read only to advance the buffer.
        BoxReader.readUInt16(content);

        BoxReader.readUInt32(content);
        BoxReader.readUInt32(content);

        // matrix values in stream order; the constructor takes them in a different order
        double m0 = BoxReader.readFixedPoint1616(content);
        double m1 = BoxReader.readFixedPoint1616(content);
        // The third value of each row is 2.30 fixed point, unlike the other six, which are 16.16.
        double m2 = BoxReader.readFixedPoint0230(content);
        double m3 = BoxReader.readFixedPoint1616(content);
        double m4 = BoxReader.readFixedPoint1616(content);
        double m5 = BoxReader.readFixedPoint0230(content);
        double m6 = BoxReader.readFixedPoint1616(content);
        double m7 = BoxReader.readFixedPoint1616(content);
        double m8 = BoxReader.readFixedPoint0230(content);
        // Arguments are reordered from stream order, with the three 2.30 values moved after the
        // 16.16 pairs; changing this order changes the parsed transform.
        matrix = new Matrix2(m0, m1, m3, m4, m2, m5, m8, m6, m7);

        // six 32-bit fields that are skipped
        content.getInt();
        content.getInt();
        content.getInt();
        content.getInt();
        content.getInt();
        content.getInt();

        // Last field; the buffer must hold all preceding bytes or reads throw
        // BufferUnderflowException.
        nextTrackId = BoxReader.readUInt32(content);
    }

    public final long getTimescale() {
        return timescale;
    }

    @Override
    public final String toString() {
        return "MovieHeaderBox[creationTime=" + creationTime +
                ";modificationTime=" + modificationTime +
                ";timescale=" + timescale +
                ";duration=" + duration +
                ";rate=" + rate +
                ";volume=" + volume +
                ";matrix=" + matrix +
                ";nextTrackId=" + nextTrackId + "]";
    }
}
