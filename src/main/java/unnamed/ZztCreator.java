package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzt;

public final class ZztCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        // Returns the position where this object's data ends; the loop reads fields until it
        // reaches that position.
        int parcelId = ParcelReader2.beginObjectHeader(in);
        int i = 0;
        String str = null;
        int i2 = 0;
        long j = 0;

        while (in.dataPosition() < parcelId) {
            int fieldId = ParcelReader2.readHeader(in);
            switch (ParcelReader2.getFieldId(fieldId)) {
                case 1:
                    i2 = ParcelReader2.readInt(in, fieldId);
                    break;
                case 2:
                    i = ParcelReader2.readInt(in, fieldId);
                    break;
                case 3:
                    str = ParcelReader2.readString(in, fieldId);
                    break;
                case 4:
                    j = ParcelReader2.readLong(in, fieldId);
                    break;
                default:
                    // Unknown field ids are skipped, so data that carries extra fields still
                    // reads.
                    ParcelReader2.skipUnknownField(in, fieldId);
                    break;
            }
        }
        ParcelReader2.finishObjectHeader(in, parcelId);
        // Field 1 becomes the first constructor argument and field 2 the second. Any absent field
        // stays 0 or null.
        return new zzt(i2, i, str, j);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzt[size];
    }
}
