package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.zzj;

public final class TelemetryConfigCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel p) {
        int parcelStop = ParcelReader2.validateObjectHeader(p);
        Bundle bundle = null;
        ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
        int intValue = 0;
        Feature[] featureArr = null;
        while (p.dataPosition() < parcelStop) {
            int header = ParcelReader2.readHeader(p);
            int fieldId = ParcelReader2.getFieldId(header);
            if (fieldId == 1) {
                bundle = ParcelReader2.createBundle(p, header);
            } else if (fieldId == 2) {
                featureArr = ParcelReader2.createTypedArray(p, header, Feature.CREATOR);
            } else if (fieldId == 3) {
                intValue = ParcelReader2.readInt(p, header);
            } else if (fieldId == 4) {
                connectionTelemetryConfiguration = ParcelReader2.createParcelable(p, header, ConnectionTelemetryConfiguration.CREATOR);
            } else {
                ParcelReader2.skipUnknownField(p, header);
            }
        }
        ParcelReader2.ensureAtEnd(p, parcelStop);
        return new zzj(bundle, featureArr, intValue, connectionTelemetryConfiguration);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzj[size];
    }
}
