package unnamed;

import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Reads the duration and keyframe index from AMF {@code onMetaData} script data. */
public final class ScriptTagPayloadReader extends EntryFilter {

    public long durationUs;
    public long[] times;
    public long[] filePositions;
    public ScriptTagPayloadReader() {
        super(new DummyTrackOutput());
        // -Long.MAX_VALUE means the duration is unknown. The keyframe arrays stay empty until a
        // keyframes map is parsed.
        this.durationUs = -Long.MAX_VALUE;
        this.times = new long[0];
        this.filePositions = new long[0];
    }

    @Override
    public boolean matchesKey(ParsableByteArray data){
        return true;
    }

    @Override
    public boolean matchesLimit(ParsableByteArray data, long timeUs){
        // Only a string tag (type 2) naming onMetaData and followed by an ECMA array (type 8) is
        // parsed. The bytesLeft check stops reading past the end when the name fills the payload.
        if (data.readUnsignedByte() != 2 || !"onMetaData".equals(readString(data)) || data.bytesLeft() == 0 || data.readUnsignedByte() != 8) {
            return false;
        }
        Map<String, Object> values = readEcmaArray(data);
        Object durationValue = values.get("duration");
        if (durationValue instanceof Double) {
            double durationSeconds = (Double) durationValue;
            // A missing, non-Double or non-positive duration keeps the previous value. Seconds
            // become microseconds, e.g. 12.5 gives 12500000.
            if (durationSeconds > 0.0d) {
                this.durationUs = (long) (durationSeconds * 1000000.0d);
            }
        }
        Object keyframesValue = values.get("keyframes");
        if (keyframesValue instanceof Map) {
            Map keyframes = (Map) keyframesValue;
            Object positionsValue = keyframes.get("filepositions");
            Object timesValue = keyframes.get("times");
            // If either list is missing, the method returns before touching the existing arrays.
            if (!(positionsValue instanceof List) || !(timesValue instanceof List)) {
                return false;
            }
            List positionList = (List) positionsValue;
            List timeList = (List) timesValue;
            // Entries are paired up to the shorter list. Any non-Double pair empties both arrays,
            // so they never hold a partial index.
            int size = Math.min(timeList.size(), positionList.size());
            this.times = new long[size];
            this.filePositions = new long[size];
            for (int i = 0; i < size; i++) {
                Object position = positionList.get(i);
                Object time = timeList.get(i);
                if (!(time instanceof Double) || !(position instanceof Double)) {
                    this.times = new long[0];
                    this.filePositions = new long[0];
                    break;
                }
                this.times[i] = (long) (((Double) time).doubleValue() * 1000000.0d);
                // A fractional file position is truncated.
                this.filePositions[i] = ((Double) position).longValue();
            }
        }
        // The result is always false. Parsed values are read back through the getters.
        return false;
    }

    public long getDurationUs() {
        return this.durationUs;
    }

    public long[] getKeyframeTimesUs() {
        return this.times;
    }

    public long[] getKeyframePositions() {
        return this.filePositions;
    }

    @Nullable
    public static Object readAmfValue(ParsableByteArray data, int type) {
        // Type codes: 0 is a number, 1 a boolean, 2 a string, 3 an object, 8 an ECMA array, 10 a
        // strict array, 11 a date. Other types return null without consuming bytes.
        if (type != 0) {
            if (type == 1) {
                return Boolean.valueOf(data.readUnsignedByte() == 1);
            }
            if (type != 2) {
                if (type != 3) {
                    if (type == 8) {
                        return readEcmaArray(data);
                    }
                    if (type != 10) {
                        if (type != 11) {
                            return null;
                        }
                        // A date is a double followed by two bytes that are skipped.
                        Date date = new Date((long) readDouble(data).doubleValue());
                        data.skipBytes(2);
                        return date;
                    }
                    int count = data.readUnsignedIntToInt();
                    // The capacity is capped by the bytes left, so a large count cannot force a
                    // large allocation up front; the loop still runs count times. Null values are
                    // left out.
                    List<Object> arrayList = new ArrayList<>(Math.max(0, Math.min(count, data.bytesLeft())));
                    for (int i = 0; i < count; i++) {
                        Object value = readAmfValue(data, data.readUnsignedByte());
                        if (value != null) {
                            arrayList.add(value);
                        }
                    }
                    return arrayList;
                }
                Map<String, Object> hashMap = new HashMap<>();
                while (true) {
                    String key = readString(data);
                    int valueType = data.readUnsignedByte();
                    // Type 9 ends the object, and the key read just before it is discarded.
                    if (valueType == 9) {
                        return hashMap;
                    }
                    Object value = readAmfValue(data, valueType);
                    if (value != null) {
                        hashMap.put(key, value);
                    }
                }
            } else {
                return readString(data);
            }
        } else {
            return Double.valueOf(readDouble(data).doubleValue());
        }
    }

    public static String readString(ParsableByteArray data) {
        int size = data.readUnsignedShort();
        int position = data.getPosition();
        data.skipBytes(size);
        // The bytes are decoded with the platform default charset, using a 16-bit length prefix.
        return new String(data.getData(), position, size);
    }

    public static HashMap readEcmaArray(ParsableByteArray data) {
        int count = data.readUnsignedIntToInt();
        // The same cap applies as for strict arrays, and null values are again left out.
        HashMap hashMap = new HashMap(Math.max(0, Math.min(count, data.bytesLeft())));
        for (int i = 0; i < count; i++) {
            String key = readString(data);
            Object value = readAmfValue(data, data.readUnsignedByte());
            if (value != null) {
                hashMap.put(key, value);
            }
        }
        return hashMap;
    }

    public static Double readDouble(ParsableByteArray data) {
        // The eight bytes are taken as the raw bits of a double.
        return Double.valueOf(Double.longBitsToDouble(data.readLong()));
    }
}
