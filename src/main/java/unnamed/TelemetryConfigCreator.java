/*
 * A Parcelable creator that reads a safe-parcel object into a zzj by walking its fields up to the
 * object's end position. Field 1 is a Bundle, 2 an array of Feature, 3 an int and 4 a
 * ConnectionTelemetryConfiguration. Unknown fields are skipped, and fields that never appear keep
 * null or 0.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.zzj;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TelemetryConfigCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel p) {
        // Checks the object header and returns the data position where this object ends, which
        // bounds the loop.
        int parcelStop = SafeParcelReader.validateObjectHeader(p);
        Bundle bundle = null;
        ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
        int intValue = 0;
        Feature[] featureArr = null;
        while (p.dataPosition() < parcelStop) {
            // Each field starts with a header that gives the id. The same header is then passed to
            // the reader so it can read or skip that field.
            int header = SafeParcelReader.readHeader(p);
            int fieldId = SafeParcelReader.getFieldId(header);
            // If an id occurs more than once, the last occurrence wins.
            if (fieldId == 1) {
                bundle = SafeParcelReader.createBundle(p, header);
            } else if (fieldId == 2) {
                featureArr = SafeParcelReader.createTypedArray(p, header, Feature.CREATOR);
            } else if (fieldId == 3) {
                intValue = SafeParcelReader.readInt(p, header);
            } else if (fieldId == 4) {
                connectionTelemetryConfiguration = SafeParcelReader.createParcelable(p, header, ConnectionTelemetryConfiguration.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(p, header);
            }
        }
        // Fails if reading did not stop exactly at the end position.
        SafeParcelReader.ensureAtEnd(p, parcelStop);
        return new zzj(bundle, featureArr, intValue, connectionTelemetryConfiguration);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzj[size];
    }
}
