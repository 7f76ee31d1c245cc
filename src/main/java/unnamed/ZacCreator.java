package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.zac;

public final class ZacCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        int d = ParcelReader2.validateObjectHeader(parcel);
        String name = null;
        int status = 0;
        while (parcel.dataPosition() < d) {
            int header = ParcelReader2.readHeader(parcel);
            int fieldId = ParcelReader2.getFieldId(header);
            if (fieldId == 1) {
                i = ParcelReader2.readInt(parcel, header);
            } else if (fieldId == 2) {
                name = ParcelReader2.createString(parcel, header);
            } else if (fieldId != 3) {
                ParcelReader2.skipUnknownField(parcel, header);
            } else {
                status = ParcelReader2.readInt(parcel, header);
            }
        }
        ParcelReader2.ensureAtEnd(parcel, d);
        return new zac(i, name, status);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zac[size];
    }
}
