package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.ComplianceOptions;

public final class ComplianceOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readObjectHeader = ParcelReader2.readObjectHeader(parcel);
        int field = 0;
        int i = 0;
        boolean z = true;
        int i2 = 0;
        while (parcel.dataPosition() < readObjectHeader) {
            int readHeader = ParcelReader2.readHeader(parcel);
            switch (ParcelReader2.getFieldId(readHeader)) {
                case 1:
                    field = ParcelReader2.readInt(parcel, readHeader);
                    break;
                case 2:
                    i = ParcelReader2.readInt(parcel, readHeader);
                    break;
                case 3:
                    i2 = ParcelReader2.readInt(parcel, readHeader);
                    break;
                case 4:
                    z = ParcelReader2.readBoolean(parcel, readHeader);
                    break;
                default:
                    ParcelReader2.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(parcel, readObjectHeader);
        return new ComplianceOptions(field, i, i2, z);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ComplianceOptions[size];
    }
}
