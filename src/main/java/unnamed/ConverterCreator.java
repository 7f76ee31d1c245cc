package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;

public final class ConverterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.readHeader(parcel);
        int intField = 0;
        StringToIntConverter converter = null;

        while(parcel.dataPosition() < end) {
            int header = ParcelReader2.readFieldHeader(parcel);
            switch(ParcelReader2.getFieldId(header)) {
                case 1:
                    intField = ParcelReader2.readInt(parcel, header);
                    break;
                case 2:
                    converter = ParcelReader2.readParcelable(parcel, header, StringToIntConverter.CREATOR);
                    break;
                default:
                    ParcelReader2.skipUnknownField(parcel, header);
            }
        }

        ParcelReader2.finishObject(parcel, end);
        return new zaa(intField, converter);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zaa[size];
    }
}
